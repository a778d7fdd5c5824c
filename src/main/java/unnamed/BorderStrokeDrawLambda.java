/*
 * Outlines the draw scope with a 2-wide Stroke in one of two fixed colours, picked by the
 * highlighted flag. When invoked with a DrawScope, it passes DrawScope.高 a zero offset,
 * drawScope.李 as the size and the corner radius in both halves of a long. The two branches differ
 * only in colour.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BorderStrokeDrawLambda implements Function1 {
    public final boolean highlighted;
    public final float cornerRadius;

    public BorderStrokeDrawLambda(float cornerRadius, boolean highlighted) {
        this.highlighted = highlighted;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final Object invoke(Object arg) {
        DrawScope drawScope = (DrawScope) arg;
        boolean highlighted = this.highlighted;
        float radius = this.cornerRadius;
        // The radius is packed into both halves of the corner radius value
        if (highlighted) {
            // The only value the highlighted branch changes. Size, radius packing and stroke are
            // the same as in the else branch.
            long color = ColorKt.李(4278213887L);
            long size = drawScope.李();
            long radiusBits = Float.floatToRawIntBits(radius);
            // The mask keeps the low half from sign-extending. For example, a radius of 8f has
            // bits 0x41000000, which gives 0x4100000041000000. For -1f (0xBF800000), leaving out
            // the mask would fill the high half with ones and lose the second copy.
            DrawScope.高(drawScope, color, 0L, size, Float.floatToRawIntBits(radius) & 0xffffffffL | radiusBits << 32,
                    new Stroke(2.0f, 0.0f, 0, 0, null, 30), 224);
        } else {
            long color = ColorKt.李(4292796126L);
            long size = drawScope.李();
            long radiusBits = Float.floatToRawIntBits(radius);
            DrawScope.高(drawScope, color, 0L, size, Float.floatToRawIntBits(radius) & 0xffffffffL | radiusBits << 32,
                    new Stroke(2.0f, 0.0f, 0, 0, null, 30), 224);
        }
        return Unit.INSTANCE;
    }
}
