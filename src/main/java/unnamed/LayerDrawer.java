/*
 * Draws a stored GraphicsLayer inside a content draw scope, with kind choosing how: 0 draws the
 * layer as it is, while any other value first hands the layer to the scope's 元 together with a
 * size taken from the scope and a BenefitCanvasDrawLambda, and then draws it.
 */
package unnamed;

import androidx.compose.material3.IconKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.graphics.layer.GraphicsLayerKt;
import androidx.compose.ui.unit.IntSizeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayerDrawer implements Function1 {
    public final int kind;
    public final GraphicsLayer layer;

    public LayerDrawer(GraphicsLayer layer, int kind) {
        this.kind = kind;
        this.layer = layer;
    }

    @Override
    public final Object invoke(Object invoke) {
        switch (this.kind) {
            case 0 -> {
                DrawScope ds = (ContentDrawScope) invoke;
                Modifier modifier = IconKt.赵;
                GraphicsLayerKt.drawLayer(ds, this.layer);
                return Unit.INSTANCE;
            }
            default -> {
                DrawScope drawLayer = (ContentDrawScope) invoke;
                BenefitCanvasDrawLambda benefitCanvasDrawLambda = new BenefitCanvasDrawLambda(28, drawLayer);
                GraphicsLayer graphicsLayer = this.layer;
                // 元 runs before drawLayer, so whatever it does to the layer is in place when the
                // layer is drawn.
                drawLayer.元(IntSizeKt.李(drawLayer.李()), graphicsLayer, benefitCanvasDrawLambda);
                GraphicsLayerKt.drawLayer(drawLayer, graphicsLayer);
                return Unit.INSTANCE;
            }
        }
    }
}
