/*
 * Draws a border for a generic outline into the DrawScope it receives, picking one of two paths.
 * It reads a value from the border logic and clamps it at zero. If twice that value is larger than
 * the stroke width, it hands the outline's 赵 and the brush straight to DrawScope.昝. Otherwise it
 * takes a graphics layer from the provider and records into it through a VipScreenLambda. It then
 * draws that layer between two transform calls on the scope that use the bounds' values.
 */
package unnamed;

import androidx.compose.foundation.border.BorderLogic;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.graphics.layer.GraphicsLayerImpl;
import androidx.compose.ui.graphics.layer.GraphicsLayerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BorderDrawLambda2 implements Function1 {
    public final BorderLogic borderLogic;
    public final float strokeWidth;
    public final Outline.Generic outline;
    public final Brush brush;
    public final Function0 layerProvider;
    public final Rect bounds;
    public final long offset;
    public final Path clipPath;

    public BorderDrawLambda2(BorderLogic borderLogic, float f, Outline.Generic generic, Brush brush, Function0 function0, Rect rect, long j, Path path) {
        this.borderLogic = borderLogic;
        this.strokeWidth = f;
        this.outline = generic;
        this.brush = brush;
        this.layerProvider = function0;
        this.bounds = rect;
        this.offset = j;
        this.clipPath = path;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        // Negative values are clamped to 0, so -3 becomes 0; the clamped value is also passed to
        // VipScreenLambda later.
        float floatValue = Float.valueOf(this.borderLogic.钱.王).floatValue();
        if (floatValue < 0.0f) {
            floatValue = 0.0f;
        }
        float f = floatValue * 2;
        float f2 = this.strokeWidth;
        Outline.Generic generic = this.outline;
        Brush brush = this.brush;
        // The doubled value is compared with the stroke width: with a stroke of 5, a value of 3 (6
        // > 5) takes the direct branch, while 2 (4 <= 5) takes the layer branch.
        if (f > f2) {
            DrawScope.昝(drawScope, generic.赵, brush, 0.0f, null, null, 0, 60);
        } else {
            Function0 function0 = this.layerProvider;
            GraphicsLayer graphicsLayer = (GraphicsLayer) function0.invoke();
            GraphicsLayerImpl graphicsLayerImpl = graphicsLayer.赵;
            // 邹(1) is called only when 韩() does not already return 1.
            if (graphicsLayerImpl.韩() != 1) {
                graphicsLayerImpl.邹(1);
            }
            Rect rect = this.bounds;
            float f3 = rect.赵;
            float f4 = rect.钱;
            // The finally block repeats this call with the negated values, so the second call runs
            // even if recording or drawing the layer throws.
            drawScope.闵().赵.冯(f3, f4);
            try {
                // Recording gets the same bounds, outline, brush and clamped value, plus the clip
                // path; the layer is drawn only after recording returns.
                drawScope.元(this.offset, graphicsLayer, new VipScreenLambda(rect, generic, brush, floatValue, this.clipPath));
                GraphicsLayerKt.赵(drawScope, graphicsLayer);
            } finally {
                drawScope.闵().赵.冯(-f3, -f4);
            }
        }
        return Unit.INSTANCE;
    }
}
