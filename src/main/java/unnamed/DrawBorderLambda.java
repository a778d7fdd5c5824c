/*
 * Paints with a stored brush on a content draw scope, choosing one of three paths after first
 * calling the scope's 裘(). When fillArea is set it draws with the brush and cornerRadius alone.
 * When the high half of cornerRadius, read as a float, is below halfStroke, it draws the same way
 * inside a draw-context state set up from strokeWidth and restored afterwards. Otherwise it draws
 * at topLeft and borderSize with a value from BorderKt.孙 and the stored Stroke.
 */
package unnamed;

import androidx.compose.foundation.BorderKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawBorderLambda implements Function1 {

    public final Stroke stroke;

    public final float strokeWidth;

    public final float halfStroke;
    public final boolean fillArea;

    public final long borderSize;
    public final Brush brush;

    public final long cornerRadius;

    public final long topLeft;

    public DrawBorderLambda(boolean z, SolidColor solidColor, long j, float f, float f2, long j2, long j3, Stroke stroke) {
        this.fillArea = z;
        this.brush = solidColor;
        this.cornerRadius = j;
        this.halfStroke = f;
        this.strokeWidth = f2;
        this.topLeft = j2;
        this.borderSize = j3;
        this.stroke = stroke;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ContentDrawScope contentDrawScope = (ContentDrawScope) obj;
        contentDrawScope.裘();
        boolean z = this.fillArea;
        DrawScope drawScope = contentDrawScope;
        Brush brush = this.brush;
        long j = this.cornerRadius;
        if (z) {
            DrawScope.卢(drawScope, brush, 0L, 0L, j, 0.0f, null, null, 0, 246);
        } else if (Float.intBitsToFloat((int) (j >> 32)) < this.halfStroke) {
            float intBitsToFloat = Float.intBitsToFloat((int) (drawScope.李() >> 32));
            float f = this.strokeWidth;
            // f2 and intBitsToFloat2 are the high and low 32-bit halves of 李() read as floats,
            // each reduced by strokeWidth; with halves 100 and 40 and strokeWidth 2, 赵 receives
            // (2, 2, 98, 38).
            float f2 = intBitsToFloat - f;
            float intBitsToFloat2 = Float.intBitsToFloat((int) (drawScope.李() & 4294967295L)) - f;
            CanvasDrawScope$drawContext$1 drawContext = drawScope.闵();
            // The value read before the state change is handed to CodeHelpers.applyDrawOffset in
            // finally, which runs even if drawing throws.
            long previousSize = drawContext.李();
            drawContext.赵().陈();
            try {
                drawContext.赵.赵(f, f, f2, intBitsToFloat2, 0);
                DrawScope.卢(drawScope, brush, 0L, 0L, j, 0.0f, null, null, 0, 246);
            } finally {
                CodeHelpers.applyDrawOffset(drawContext, previousSize);
            }
        } else {
            // Unlike the other two paths, this call passes topLeft, borderSize and the stored
            // Stroke, with BorderKt.孙 of halfStroke and cornerRadius as its fourth argument.
            DrawScope.卢(drawScope, brush, this.topLeft, this.borderSize, BorderKt.孙(this.halfStroke, j), 0.0f, this.stroke, null, 0, 208);
        }
        return Unit.INSTANCE;
    }
}
