/*
 * A java.util.function.Function whose selector, fixed at construction, picks one branch of apply
 * for a DynamicScheme argument. Most branches return null, some of them after a getClass() call on
 * the scheme. Selector 8 returns MaterialDynamicColors.孙() without touching the scheme, and the
 * remaining branches end in throw null.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicSchemeColorMapper implements Function {
    public final int selector;

    public DynamicSchemeColorMapper(int i) {
        this.selector = i;
    }

    @Override
    public final Object apply(Object obj) {
        // The cast runs before the switch, so a non-DynamicScheme argument throws
        // ClassCastException for every selector, while null passes the cast.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        switch (this.selector) {
            case 0:
                // getClass() on a null scheme throws NullPointerException, so branches like this
                // one return null only for a non-null argument.
                dynamicScheme.getClass();
                return null;
            case 1:
                // throw null raises a NullPointerException, so apply never returns normally for
                // selectors that take this form.
                throw null;
            case 2:
                dynamicScheme.getClass();
                return null;
            case 3:
                throw null;
            case 4:
                dynamicScheme.getClass();
                return null;
            case 5:
                throw null;
            case 6:
                dynamicScheme.getClass();
                return null;
            case 7:
                throw null;
            case 8:
                // This branch never dereferences the scheme, so a null argument reaches the 孙()
                // call.
                return MaterialDynamicColors.孙();
            case 9:
                dynamicScheme.getClass();
                return null;
            case 10:
                dynamicScheme.getClass();
                throw null;
            case 11:
                dynamicScheme.getClass();
                return null;
            case 12:
                dynamicScheme.getClass();
                throw null;
            case 13:
                dynamicScheme.getClass();
                return null;
            case 14:
                dynamicScheme.getClass();
                return null;
            case 15:
                throw null;
            case 16:
                dynamicScheme.getClass();
                return null;
            case 17:
                throw null;
            case 18:
                dynamicScheme.getClass();
                return null;
            case 19:
                throw null;
            case 20:
                dynamicScheme.getClass();
                return null;
            case 21:
                throw null;
            case 22:
                dynamicScheme.getClass();
                return null;
            case 23:
                throw null;
            case 24:
                throw null;
            case 25:
                dynamicScheme.getClass();
                return null;
            case 26:
                dynamicScheme.getClass();
                throw null;
            case 27:
                dynamicScheme.getClass();
                return null;
            case 28:
                throw null;
            default:
                dynamicScheme.getClass();
                return null;
        }
    }

    /**
     * Stores only the selector; the MaterialDynamicColors argument is not kept, so objects from
     * either constructor behave alike for the same selector.
     */
    public DynamicSchemeColorMapper(MaterialDynamicColors materialDynamicColors, int i) {
        this.selector = i;
    }
}
