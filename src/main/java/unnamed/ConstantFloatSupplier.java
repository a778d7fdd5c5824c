/*
 * Function0 that returns its stored float, boxed as a Float, on every call. Kind 0 first reads
 * ProgressIndicatorKt.赵, which initializes that class if it has not been initialized yet.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.material3.ProgressIndicatorKt;

import kotlin.jvm.functions.Function0;

public final class ConstantFloatSupplier implements Function0 {
    public final int kind;
    public final float value;

    public ConstantFloatSupplier(int i, float f) {
        this.kind = i;
        this.value = f;
    }

    @Override
    public final Object invoke() {
        // The kind does not change the result. For example, kind 2 with 0.5f returns 0.5, just as
        // kind 0 does.
        switch (this.kind) {
            case 0:
                CubicBezierEasing cubicBezierEasing = ProgressIndicatorKt.赵;
                return Float.valueOf(this.value);
            case 1:
                return Float.valueOf(this.value);
            default:
                return Float.valueOf(this.value);
        }
    }
}
