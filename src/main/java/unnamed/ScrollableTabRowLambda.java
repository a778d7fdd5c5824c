/*
 * Re-invokes the scrollable tab row with the selected index, modifier, two colour longs, a float,
 * and the tabs, divider and indicator lambdas captured when the object was built. invoke receives
 * a Composer and an Integer and casts both. It sets the low bit of $$changed and passes that
 * through RecomposeScopeImplKt.赵 before calling TabRowKt.ScrollableTabRow_sKfQg0A; $$default goes
 * through untouched.
 */
package unnamed;

import androidx.compose.material3.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScrollableTabRowLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final long $containerColor;
    public final long $contentColor;
    public final float $indicatorHeight;
    public final Function2 $divider;
    public final Function2 $indicator;
    public final Modifier $modifier;
    public final Function3 $tabs;
    public final int $selectedIndex;

    public ScrollableTabRowLambda(int n, Modifier modifier, long l2, long l3, float f2, Function3 function3, Function2 function2, Function2 function22, int n2, int n3) {
        this.$selectedIndex = n;
        this.$modifier = modifier;
        this.$containerColor = l2;
        this.$contentColor = l3;
        this.$indicatorHeight = f2;
        this.$tabs = function3;
        this.$divider = function2;
        this.$indicator = function22;
        this.$$changed = n2;
        this.$$default = n3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Object object3 = (Composer)object;
        object2 = (Integer)object2;
        int n = 1;
        n = RecomposeScopeImplKt.赵(this.$$changed | n);
        // Arguments follow the constructor's order. divider is the first Function2 parameter and
        // indicator the second, so swapping them at construction swaps their roles in the tab row.
        TabRowKt.ScrollableTabRow_sKfQg0A(this.$selectedIndex, this.$modifier, this.$containerColor, this.$contentColor, this.$indicatorHeight, this.$tabs, this.$divider, this.$indicator, (Composer)object3, n, this.$$default);
        return Unit.INSTANCE;
    }
}
