/*
 * Evaluates one form of a parametric color transfer curve for a double input, with kind picking
 * the formula. Kinds 0, 1, 4 and 5 hand the parameters to ColorSpaces helpers. Kinds 2 and 3
 * compute a power segment at or above a threshold and a linear segment below it, and kind 6 and
 * the default compute the algebraic inverses of kinds 2 and 3. The parameters object is read again
 * on every call.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class TransferFunctionCurve implements DoubleFunction {
    public final int kind;
    public final TransferParameters parameters;

    public TransferFunctionCurve(TransferParameters parameters, int kind) {
        this.kind = kind;
        this.parameters = parameters;
    }

    @Override
    public final double invoke(double x) {
        switch (this.kind) {
            case 0: {
                float[] table = ColorSpaces.赵;
                return ColorSpaces.赵(this.parameters, x);
            }
            case 1: {
                float[] table = ColorSpaces.赵;
                return ColorSpaces.孙(this.parameters, x);
            }
            case 2: {
                double a = this.parameters.钱;
                double b = this.parameters.孙;
                double c = this.parameters.李;
                double d = this.parameters.周;
                double gamma = this.parameters.赵;
                // At or above d the result is (a·x + b)^gamma, below d it is c·x. With a=1, b=0,
                // c=0.5, d=0.1 and gamma=2, input 0.5 gives 0.25 and input 0.05 gives 0.025.
                if (x >= d) {
                    return Math.pow((a * x) + b, gamma);
                }
                return c * x;
            }
            case 3: {
                double a = this.parameters.钱;
                double b = this.parameters.孙;
                double c = this.parameters.李;
                double d = this.parameters.周;
                double e = this.parameters.吴;
                double f = this.parameters.郑;
                double gamma = this.parameters.赵;
                // Same split as kind 2, with offsets: e is added to the power segment and f to the
                // linear one.
                if (x >= d) {
                    return Math.pow((a * x) + b, gamma) + e;
                }
                return (c * x) + f;
            }
            case 4: {
                float[] table = ColorSpaces.赵;
                return ColorSpaces.钱(this.parameters, x);
            }
            case 5: {
                float[] table = ColorSpaces.赵;
                return ColorSpaces.李(this.parameters, x);
            }
            case 6: {
                double a = this.parameters.钱;
                double b = this.parameters.孙;
                double c = this.parameters.李;
                double d = this.parameters.周;
                double gamma = this.parameters.赵;
                // The threshold is d·c, the linear segment's output at d. With the numbers above,
                // 0.25 gives (√0.25 − 0)/1 = 0.5 and 0.025 gives 0.05, recovering kind 2's inputs.
                // A c of 0 makes the linear branch divide by zero.
                if (x >= d * c) {
                    return (Math.pow(x, 1.0d / gamma) - b) / a;
                }
                return x / c;
            }
            default: {
                double a = this.parameters.钱;
                double b = this.parameters.孙;
                double c = this.parameters.李;
                double d = this.parameters.周;
                double e = this.parameters.吴;
                double f = this.parameters.郑;
                double gamma = this.parameters.赵;
                if (x >= d * c) {
                    // Subtracts e before taking the root and f before dividing by c, which undoes
                    // kind 3's offsets.
                    return (Math.pow(x - e, 1.0d / gamma) - b) / a;
                }
                return (x - f) / c;
            }
        }
    }
}
