/*
 * Acts as a java.util.function.Function whose behavior is picked by the kind given at
 * construction. Kinds 0 and 1 finish Guava immutable set and list builders, kind 2 narrows a jsoup
 * Node to Element, and kind 3 wraps a List in an unmodifiable view. Every other kind expects a
 * DynamicScheme argument. One instance always applies the same branch, since kind is final and the
 * class holds no other state.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;

public final class SchemeColorMapper implements Function {
    /**
     * Branch selector for apply; values outside 0 to 28 take the default branch.
     */
    public final int kind;

    public SchemeColorMapper(int kind) {
        this.kind = kind;
    }

    public SchemeColorMapper(MaterialDynamicColors materialDynamicColors, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0:
                // Turns the builder's accumulated elements into an ImmutableSet; an argument that
                // is not a builder fails the cast with ClassCastException.
                return ((ImmutableSet.Builder)obj).build();
            case 1:
                return ((ImmutableList.Builder)obj).build();
            case 2:
                // Class.cast throws ClassCastException when the node is not an Element, for
                // example a text node, and returns null for a null argument.
                return Element.class.cast((Node)obj);
            case 3:
                // The result is a read-only view backed by the given list, so later changes to
                // that list show through it. Mutating methods on the view throw
                // UnsupportedOperationException.
                return Collections.unmodifiableList((List)obj);
            // From here on the argument is cast to DynamicScheme, so any other type fails with
            // ClassCastException; where getClass is called, a null argument raises
            // NullPointerException.
            case 4:
                ((DynamicScheme)obj).getClass();
                return null;
            case 5:
                ((DynamicScheme)obj).getClass();
                throw null;
            case 6:
                ((DynamicScheme)obj).getClass();
                return null;
            case 7:
                ((DynamicScheme)obj).getClass();
                throw null;
            case 8:
                ((DynamicScheme)obj).getClass();
                return null;
            case 9: {
                DynamicScheme dynamicScheme = (DynamicScheme)obj;
                throw null;
            }
            case 10:
                ((DynamicScheme)obj).getClass();
                return null;
            case 11: {
                DynamicScheme dynamicScheme = (DynamicScheme)obj;
                throw null;
            }
            case 12:
                ((DynamicScheme)obj).getClass();
                return null;
            case 13: {
                DynamicScheme dynamicScheme = (DynamicScheme)obj;
                throw null;
            }
            case 14:
                ((DynamicScheme)obj).getClass();
                return null;
            case 15: {
                DynamicScheme dynamicScheme = (DynamicScheme)obj;
                throw null;
            }
            case 16:
                ((DynamicScheme)obj).getClass();
                return null;
            case 17: {
                DynamicScheme dynamicScheme = (DynamicScheme)obj;
                throw null;
            }
            case 18: {
                DynamicScheme dynamicScheme = (DynamicScheme)obj;
                throw null;
            }
            case 19:
                ((DynamicScheme)obj).getClass();
                return null;
            case 20: {
                DynamicScheme dynamicScheme = (DynamicScheme)obj;
                throw null;
            }
            case 21: {
                DynamicScheme dynamicScheme = (DynamicScheme)obj;
                throw null;
            }
            case 22:
                ((DynamicScheme)obj).getClass();
                return null;
            case 23:
                ((DynamicScheme)obj).getClass();
                throw null;
            case 24:
                ((DynamicScheme)obj).getClass();
                return null;
            case 25: {
                DynamicScheme dynamicScheme = (DynamicScheme)obj;
                throw null;
            }
            case 26:
                ((DynamicScheme)obj).getClass();
                return null;
            case 27:
                ((DynamicScheme)obj).getClass();
                return null;
            case 28: {
                DynamicScheme dynamicScheme = (DynamicScheme)obj;
                throw null;
            }
            default:
                ((DynamicScheme)obj).getClass();
                return null;
        }
    }
}
