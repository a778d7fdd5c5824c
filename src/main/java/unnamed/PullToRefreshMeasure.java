/*
 * Acts as a measure callback. It obtains a Placeable from the measurable using a value taken from
 * the incoming constraints. It then returns the scope's result built from that placeable's width
 * and height and a new PullToRefreshPlacement.
 */
package unnamed;

import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function3;

public final class PullToRefreshMeasure implements Function3 {
    public final Shape indicatorShape;
    public final float indicatorPadding;
    public final boolean isRefreshing;
    public final PullToRefreshState refreshState;
    public final float indicatorOffset;

    public PullToRefreshMeasure(final PullToRefreshState refreshState, final boolean isRefreshing, final float indicatorPadding, final float indicatorOffset, final Shape indicatorShape) {
        this.refreshState = refreshState;
        this.isRefreshing = isRefreshing;
        this.indicatorPadding = indicatorPadding;
        this.indicatorOffset = indicatorOffset;
        this.indicatorShape = indicatorShape;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final MeasureScope measureScope = (MeasureScope)o;
        final Measurable measurable = (Measurable)o2;
        final Constraints constraints = (Constraints)o3;
        final PullToRefreshDefaults defaults = PullToRefreshDefaults.INSTANCE;
        final Placeable placeable = measurable.喻(constraints.赵);
        // A fresh PullToRefreshPlacement is created on every call, carrying the child placeable
        // plus the refresh state, refreshing flag, padding, offset and shape captured here.
        // Changing any of those values therefore needs a new PullToRefreshMeasure.
        return MeasureScope.舒(measureScope, placeable.width, placeable.height, new PullToRefreshPlacement(placeable, this.refreshState, this.isRefreshing, this.indicatorPadding, this.indicatorOffset, this.indicatorShape));
    }
}
