/*
 * Placement lambda for a pull-to-refresh indicator. It places the captured Placeable in the scope
 * it is invoked with, attached to a PullToRefreshLayerBlock. The block is built from the captured
 * state, flag, two fractions and shape.
 */
package unnamed;

import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PullToRefreshPlacement implements Function1
{
    public final Placeable placeable;
    public final PullToRefreshState pullToRefreshState;
    public final boolean lastUpdate;
    public final float distanceFraction;
    public final float ambientProgress;
    public final Shape shape;

    public PullToRefreshPlacement(Placeable p, PullToRefreshState pullToRefreshState, boolean lastUpdate, float distanceFraction, float ambientProgress, Shape shape)
    {
        this.placeable = p;
        this.pullToRefreshState = pullToRefreshState;
        this.lastUpdate = lastUpdate;
        this.distanceFraction = distanceFraction;
        this.ambientProgress = ambientProgress;
        this.shape = shape;
    }

    @Override
    public Object invoke(Object obj)
    {
        PullToRefreshDefaults defaults = PullToRefreshDefaults.INSTANCE;
        Placeable.PlacementScope 分别来说 = (Placeable.PlacementScope)obj;
        // A new layer block is created on every placement pass, always from the values captured
        // when this lambda was built.
        PullToRefreshLayerBlock reverse = new PullToRefreshLayerBlock(pullToRefreshState, lastUpdate, distanceFraction, ambientProgress, shape);
        // The position is fixed at x 0, y 0. The final 4 is passed to 施 as given.
        Placeable.PlacementScope.施(分别来说, placeable, 0, 0, reverse, 4);
        return Unit.INSTANCE;
    }
}
