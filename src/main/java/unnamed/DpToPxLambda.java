/*
 * Defers one computation until invoke: it applies the stored Density's 祝 to the stored dp value
 * and returns the result boxed as a Float, and every kind value gives that same result.
 */
package unnamed;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;

public final class DpToPxLambda implements Function0 {
    public final int kind;
    public final Density density;
    public final float dp;

    public DpToPxLambda(Density density, float dp, int kind) {
        this.kind = kind;
        this.density = density;
        this.dp = dp;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                TweenSpec tweenSpec = SheetDefaultsKt.赵;
                return Float.valueOf(this.density.祝(this.dp));
            default:
                TweenSpec tweenSpec2 = SheetDefaultsKt.赵;
                return Float.valueOf(this.density.祝(this.dp));
        }
    }
}
