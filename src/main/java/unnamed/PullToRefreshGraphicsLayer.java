/*
 * Sets up the graphics layer of a pull-to-refresh indicator each time it is invoked with a
 * GraphicsLayerScope. The state's value scales the converted maximum offset to place the layer.
 * The translation size is applied only while the indicator counts as visible. The shape is then
 * set, followed by a boolean property set to true.
 */
package unnamed;

import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PullToRefreshGraphicsLayer implements Function1 {
    public final boolean showIndicator;
    /**
     * Converted through the layer scope and multiplied by the state's value, so a value of 0
     * contributes nothing.
     */
    public final float maxOffsetDp;
    public final float translationDp;

    public PullToRefreshGraphicsLayer(PullToRefreshState pullToRefreshState, boolean showIndicator, float maxOffsetDp, float translationDp, Shape shape) {
        this.state = pullToRefreshState;
        this.showIndicator = showIndicator;
        this.maxOffsetDp = maxOffsetDp;
        this.translationDp = translationDp;
        this.shape = shape;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Returns Unit so the block fits the Function1 contract, which must return an object.
        applyLayer(((GraphicsLayerScope) obj));
        return Unit.INSTANCE;
    }

    private void applyLayer(GraphicsLayerScope i) {
        // Becomes 1 when the state's value is above zero or showIndicator is set. Only then is
        // translationDp converted and applied; otherwise 0.0f is written.
        int isVisible = 0;

        PullToRefreshDefaults pullToRefreshDefaults = PullToRefreshDefaults.INSTANCE;

        if (this.state.钱() > 0.0f) {
            isVisible = 1;
        } else if (this.showIndicator) {
            isVisible = 1;
        }

        // pulled fraction of the maximum offset, minus the layer's height
        i.卫((this.state.钱() * i.郭(this.maxOffsetDp)) - Float.intBitsToFloat((int) (i.李() & 0xffffffffL)));
        i.冯(isVisible != 0 ? i.祝(this.translationDp) : 0.0f);
        i.颜(this.shape);
        i.金(true);
    }

    public final PullToRefreshState state;
    public final Shape shape;
}
