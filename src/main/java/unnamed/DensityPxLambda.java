/*
 * Returns a freshly boxed Float from the captured Density's 祝 method, passing 400 for variant 1
 * and 125 for variant 0 and every other variant.
 */
package unnamed;

import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;

public final class DensityPxLambda implements Function0 {
    public final int variant;
    public final Density density;

    public DensityPxLambda(Density density, int i) {
        this.variant = i;
        this.density = density;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Density density = this.density;
                MixedSwitchLambda mixedSwitchLambda = AnchoredDraggableKt.赵;
                return Float.valueOf(density.祝(125));
            case 1:
                // Variant 1 is the only one that passes 400; every other path passes 125.
                return Float.valueOf(this.density.祝(400));
            default:
                return Float.valueOf(this.density.祝(125));
        }
    }
}
