/*
 * Draws one straight line of the stored color on a DrawScope and returns Unit, for use as a
 * one-argument draw callback.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CenterLineDrawScopeLambda implements Function1 {
    public final int kind;
    public final float width;
    public final long color;

    public CenterLineDrawScopeLambda(float width, long color, int kind) {
        this.kind = kind;
        this.width = width;
        this.color = color;
    }

    // Kind 0 draws a vertical line along the left edge, any other kind a horizontal line along the top edge;
    // both are inset by half the stroke width. Offsets are packed as two float bit patterns in one long.
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        float widthDp = this.width;
        switch (this.kind) {
            case 0:
                DrawScope drawScope = (DrawScope) obj;
                float strokePx = drawScope.祝(widthDp);
                // x goes in the high 32 bits and y in the low 32 bits. The 4294967295L mask keeps
                // only the low half of the y pattern, so sign extension of the int cannot
                // overwrite x.
                long start = (((long) Float.floatToRawIntBits(drawScope.祝(widthDp) / 2.0f)) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
                float x = drawScope.祝(widthDp) / 2.0f;
                // The low 32 bits of 李() are read back as a float and used as the end y, while x
                // stays the same as at the start. Example: with a half-width of 1.5 and a low half
                // of 40.0, the line runs from (1.5, 0) to (1.5, 40).
                float height = Float.intBitsToFloat((int) (drawScope.李() & 4294967295L));
                long end = (((long) Float.floatToRawIntBits(x)) << 32) | (4294967295L & Float.floatToRawIntBits(height));
                DrawScope.霍(drawScope, this.color, start, end, strokePx, 0, 496);
                return unit;
            default:
                DrawScope drawScope2 = (DrawScope) obj;
                float strokePx2 = drawScope2.祝(widthDp);
                float y = drawScope2.祝(widthDp) / 2.0f;
                long zeroBits = Float.floatToRawIntBits(0.0f);
                // Here the layout is reversed: 0 goes in the high half as x, and the half-width
                // inset goes in the low half as y.
                long start2 = (Float.floatToRawIntBits(y) & 4294967295L) | (zeroBits << 32);
                // The shift keeps only the high 32 bits of 李(), which become the end x, so the
                // line spans from x 0 to that value at a fixed y.
                float sizeWidth = Float.intBitsToFloat((int) (drawScope2.李() >> 32));
                float y2 = drawScope2.祝(widthDp) / 2.0f;
                long end2 = (((long) Float.floatToRawIntBits(sizeWidth)) << 32) | (4294967295L & Float.floatToRawIntBits(y2));
                DrawScope.霍(drawScope2, this.color, start2, end2, strokePx2, 0, 496);
                return unit;
        }
    }
}
