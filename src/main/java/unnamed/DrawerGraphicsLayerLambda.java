/*
 * Configures a graphics layer from a DrawerPredictiveBackState, using two values from
 * NavigationDrawerKt's 钱 and 孙 and a transform origin whose horizontal pivot depends on opening.
 * Kind 0 applies one combined ratio and pins the origin to the top edge. Any other kind applies
 * both values separately around the vertical middle.
 */
package unnamed;

import androidx.compose.material3.DrawerPredictiveBackState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.TransformOriginKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawerGraphicsLayerLambda implements Function1 {
    public final int kind;
    public final DrawerPredictiveBackState predictiveBackState;
    public final boolean opening;

    public DrawerGraphicsLayerLambda(DrawerPredictiveBackState predictiveBackState, boolean opening, int kind) {
        this.kind = kind;
        this.predictiveBackState = predictiveBackState;
        this.opening = opening;
    }

    @Override
    public final Object invoke(Object layerArg) {
        switch (this.kind) {
            case 0:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) layerArg;
                DrawerPredictiveBackState drawerPredictiveBackState = this.predictiveBackState;
                float layerScaleX = NavigationDrawerKt.钱(graphicsLayerScope, drawerPredictiveBackState);
                float layerScaleY = NavigationDrawerKt.孙(graphicsLayerScope, drawerPredictiveBackState);
                float pivotX = 1.0f;
                // Passes layerScaleY divided by layerScaleX, falling back to 1.0 when layerScaleX
                // is 0 so there is no division by zero; for example, 0.95 and 0.9 give about
                // 1.056.
                graphicsLayerScope.曹(layerScaleX == 0.0f ? 1.0f : layerScaleY / layerScaleX);
                if (this.opening) {
                    pivotX = 0.0f;
                }
                // TransformOrigin takes fractions of the layer size, so the origin is (0, 0), the
                // top-left corner, when opening and (1, 0), the top-right corner, otherwise.
                graphicsLayerScope.盛(TransformOriginKt.TransformOrigin(pivotX, 0.0f));
                return Unit.INSTANCE;
            default:
                GraphicsLayerScope graphicsLayerScope2 = (GraphicsLayerScope) layerArg;
                DrawerPredictiveBackState drawerPredictiveBackState2 = this.predictiveBackState;
                graphicsLayerScope2.曹(NavigationDrawerKt.钱(graphicsLayerScope2, drawerPredictiveBackState2));
                graphicsLayerScope2.杨(NavigationDrawerKt.孙(graphicsLayerScope2, drawerPredictiveBackState2));
                // The pivots are the reverse of kind 0: the right edge when opening and the left
                // edge otherwise, both at half height.
                graphicsLayerScope2.盛(TransformOriginKt.TransformOrigin(this.opening ? 1.0f : 0.0f, 0.5f));
                return Unit.INSTANCE;
        }
    }
}
