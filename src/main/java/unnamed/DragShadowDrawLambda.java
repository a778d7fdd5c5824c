/*
 * Draws a drag shadow from a layer kept on a CacheDrawScopeDragShadowCallback. The draw scope
 * handed to invoke is cast according to the variant, and the callback's 赵 value is drawn into it
 * with GraphicsLayerKt.drawLayer.
 */
package unnamed;

import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.graphics.layer.GraphicsLayerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DragShadowDrawLambda implements Function1 {
    /**
     * 0 expects a ContentDrawScope; any other value expects a plain DrawScope.
     */
    public final int variant;
    public final CacheDrawScopeDragShadowCallback dragShadowCallback;

    public DragShadowDrawLambda(CacheDrawScopeDragShadowCallback cacheDrawScopeDragShadowCallback, int i) {
        this.variant = i;
        this.dragShadowCallback = cacheDrawScopeDragShadowCallback;
    }

    @Override
    public final Object invoke(Object drawScopeArg) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        CacheDrawScopeDragShadowCallback cacheDrawScopeDragShadowCallback = this.dragShadowCallback;
        switch (i) {
            case 0:
                // This branch passes the value on without the null check that the other branch
                // makes.
                GraphicsLayerKt.drawLayer((ContentDrawScope) drawScopeArg, cacheDrawScopeDragShadowCallback.赵);
                break;
            default:
                DrawScope drawScope = (DrawScope) drawScopeArg;
                GraphicsLayer layer = cacheDrawScopeDragShadowCallback.赵;
                // In the other branch a null value raises the error instead of drawing; as the
                // message says, that happens when nothing was cached before this draw.
                if (layer != null) {
                    GraphicsLayerKt.drawLayer(drawScope, layer);
                } else {
                    // the helper throws, so the assignment below is never reached
                    CompositeAdapter.throwIllegalArgumentMessage("No cached drag shadow. Check if the drag source node was rendered first");
                    unit = null;
                }
                break;
        }
        return unit;
    }
}
