/*
 * Provides two DoubleFunction views over an Rgb color space that keep values between its bounds 周
 * and 吴. Variant 0 applies 褚 and then clamps, while any other variant clamps first and then
 * applies 沈.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

import kotlin.ranges.RangesKt;

public final class RgbRangeFunction implements DoubleFunction {
    public final int variant;
    public final Rgb rgb;

    public RgbRangeFunction(Rgb rgb, int variant) {
        this.variant = variant;
        this.rgb = rgb;
    }

    @Override
    public final double invoke(double d) {
        // coerceIn throws IllegalArgumentException if 周 is greater than 吴.
        int i = variant;
        Rgb rgb = this.rgb;
        switch (i) {
            case 0:
                // Clamp the transferred value to the color space range
                return RangesKt.coerceIn(rgb.褚.invoke(d), rgb.周, rgb.吴);
            default:
                // Clamp the input before transferring it
                return rgb.沈.invoke(RangesKt.coerceIn(d, rgb.周, rgb.吴));
        }
    }
}
