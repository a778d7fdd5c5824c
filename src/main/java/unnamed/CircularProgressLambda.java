/*
 * Re-runs the circular progress indicator with the arguments captured when the object was built.
 * Each invoke receives a Composer and an Integer and casts both. It sets the low bit of the stored
 * $$changed, passes that through RecomposeScopeImplKt.赵, and forwards the result with the
 * unchanged $$default mask to ProgressIndicatorKt.CircularProgressIndicator_DUhRLBM_2.
 */
package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CircularProgressLambda implements Function2 {
    public final Function0 $progress;
    public final Modifier $modifier;
    public final long $color;
    public final float $strokeWidth;
    public final long $trackColor;
    public final int $strokeCap;
    public final int $$changed;
    public final int $$default;

    public CircularProgressLambda(Function0 function0, Modifier modifier, long l2, float f2, long l3, int n, int n2, int n3) {
        this.$progress = function0;
        this.$modifier = modifier;
        this.$color = l2;
        this.$strokeWidth = f2;
        this.$trackColor = l3;
        this.$strokeCap = n;
        this.$$changed = n2;
        this.$$default = n3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Object object3 = (Composer)object;
        object2 = (Integer)object2;
        // Bit 0 is ORed in before the 赵 call, so a stored $$changed of 4 becomes 5. The indicator
        // receives the converted value, not the raw field.
        int n = 1;
        n = RecomposeScopeImplKt.赵(this.$$changed | n);
        ProgressIndicatorKt.CircularProgressIndicator_DUhRLBM_2(this.$progress, this.$modifier, this.$color, this.$strokeWidth, this.$trackColor, this.$strokeCap, (Composer)object3, n, this.$$default);
        return Unit.INSTANCE;
    }
}
