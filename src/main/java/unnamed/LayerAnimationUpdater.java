/*
 * Function1 that takes an Animatable, converts the Number returned by its 李() to float, passes
 * that to the held GraphicsLayer's 郑, and then calls 孙() on the animation's 孙 field.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation;
import androidx.compose.ui.graphics.layer.GraphicsLayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayerAnimationUpdater implements Function1 {
    public final int kind;
    public final GraphicsLayer layer;
    public final LazyLayoutItemAnimation animation;

    public LayerAnimationUpdater(GraphicsLayer graphicsLayer, LazyLayoutItemAnimation lazyLayoutItemAnimation, int kind) {
        this.kind = kind;
        this.layer = graphicsLayer;
        this.animation = lazyLayoutItemAnimation;
    }

    @Override
    public final Object invoke(Object value) {
        // Both branches run identical steps, so kind does not change the result.
        switch (this.kind) {
            case 0:
                Animatable animatable = (Animatable) value;
                // The cast to Number accepts any boxed numeric value, and floatValue then narrows
                // it to float.
                this.layer.郑(((Number) animatable.李()).floatValue());
                this.animation.孙.孙();
                return Unit.INSTANCE;
            default:
                Animatable animatable2 = (Animatable) value;
                this.layer.郑(((Number) animatable2.李()).floatValue());
                this.animation.孙.孙();
                return Unit.INSTANCE;
        }
    }
}
