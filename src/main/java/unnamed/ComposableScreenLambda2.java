/*
 * Forwards a captured State to one of six screen content functions, chosen by variant, when
 * invoked with a Composer and an Integer of changed flags. Variants 0 to 4 each map to one
 * function, and any other value falls through to mineStateHeader. The callee's return value is
 * handed back unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.lordevan.app.MainActivityKt;
import com.lordevan.app.ui.screens.home.HomeMainScreenKt;
import com.lordevan.app.ui.screens.mine.MineMainScreenKt;
import com.lordevan.app.ui.screens.mine.component.ContentDescriptionScreenKt;

import kotlin.jvm.functions.Function2;

public final class ComposableScreenLambda2 implements Function2 {
    // Selects which composable body this lambda forwards to
    public final int variant;
    public final State state;

    /**
     * There is no range check on i, so any number outside 0 to 4, including negatives, ends up
     * calling mineStateHeader.
     */
    public ComposableScreenLambda2(State state, int i) {
        this.variant = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Auto-unboxing throws NullPointerException for a null Integer and
                // ClassCastException for another type; the same holds in every case below.
                int changed = (Integer) obj2;
                return ContentDescriptionScreenKt.stateTitleContent(this.state, composer, changed);
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                return ContentDescriptionScreenKt.stateBodyContent(this.state, composer2, changed2);
            case 2:
                Composer composer3 = (Composer) obj;
                int changed3 = (Integer) obj2;
                return HomeMainScreenKt.homeStateContent(this.state, composer3, changed3);
            case 3:
                Composer composer4 = (Composer) obj;
                int changed4 = (Integer) obj2;
                return MainActivityKt.mainStateContent(this.state, composer4, changed4);
            case 4:
                Composer composer5 = (Composer) obj;
                int changed5 = (Integer) obj2;
                return MineMainScreenKt.mineStateContent(this.state, composer5, changed5);
            default:
                Composer composer6 = (Composer) obj;
                int changed6 = (Integer) obj2;
                return MineMainScreenKt.mineStateHeader(this.state, composer6, changed6);
        }
    }
}
