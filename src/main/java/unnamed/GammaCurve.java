package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

/**
 * Power-curve transfer function. Variant selects the exponent direction.
 */
public final class GammaCurve implements DoubleFunction {
    public final int variant;
    public final double gamma;

    public GammaCurve(double gamma, int variant) {
        this.variant = variant;
        this.gamma = gamma;
    }

    @Override
    public final double invoke(double value) {
        // Variant 0 applies the inverse gamma, any other the gamma itself; negatives clamp to zero
        switch (this.variant) {
            case 0:
                // With gamma 2.2 and value 0.5, variant 0 gives about 0.730 and the other path
                // about 0.218.
                return Math.pow(value < 0.0 ? 0.0 : value, 1.0 / this.gamma);
            default:
                return Math.pow(value < 0.0 ? 0.0 : value, this.gamma);
        }
    }
}
