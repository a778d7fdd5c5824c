/*
 * Measures a single carousel item using a strategy fetched fresh on each pass. When the strategy's
 * 卫 flag is set, it builds fixed constraints from the strategy's item size and measures the child
 * once. It then works out a scale from the item count and hands placement to a CarouselPlaceLambda
 * carrying the state, strategy, draw info, shape and orientation flags. Otherwise it reports an
 * empty layout.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.carousel.CarouselItemDrawInfoImpl;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.material3.carousel.Strategy;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.math.MathKt;

public final class CarouselMeasureBlock implements Function3 {
    public final Function0 strategyProvider;
    public final CarouselState carouselState;
    public final int itemCount;
    public final CarouselItemDrawInfoImpl drawInfo;
    public final Shape shape;

    public CarouselMeasureBlock(Function0 strategyProvider, CarouselState carouselState, int itemCount, CarouselItemDrawInfoImpl drawInfo, Shape shape) {
        this.strategyProvider = strategyProvider;
        this.carouselState = carouselState;
        this.itemCount = itemCount;
        this.drawInfo = drawInfo;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object scope, Object measurableArg, Object constraintsArg) {
        CarouselState carouselState = this.carouselState;
        PagerState pagerState = carouselState.赵;
        MeasureScope measureScope = (MeasureScope) scope;
        Measurable measurable = (Measurable) measurableArg;
        Constraints constraintsValue = (Constraints) constraintsArg;
        // The provider is invoked on every measure, so a changed strategy is picked up without
        // rebuilding this block.
        Strategy strategy = (Strategy) this.strategyProvider.invoke();
        if (strategy.卫) {
            boolean vertical = pagerState.沈().赵() == Orientation.Vertical;
            boolean rtl = measureScope.getLayoutDirection() == LayoutDirection.Rtl;
            int count = this.itemCount;
            float itemSize = strategy.赵();
            long constraints = constraintsValue.赵;
            // The item size fills the last two constraint arguments when vertical and the first
            // two otherwise. The other pair is read from the incoming constraints.
            Placeable placeable = measurable.喻(vertical ? Constraints.赵(Constraints.褚(constraints), Constraints.冯(constraints), MathKt.钱(itemSize), MathKt.钱(itemSize)) : Constraints.赵(MathKt.钱(itemSize), MathKt.钱(itemSize), Constraints.陈(constraints), Constraints.王(constraints)));
            // When count equals pagerState.褚() the scale is 1. Otherwise it is 1/count, e.g. 4
            // items give 0.25, and a count of 0 gives 0 instead of dividing by zero.
            float scale = count != pagerState.褚() ? count == 0 ? 0.0f : 1.0f / count : 1.0f;
            int width = placeable.郑;
            int height = placeable.王;
            CarouselPlaceLambda carouselPlaceLambda = new CarouselPlaceLambda(placeable, scale, carouselState, strategy, count, vertical, this.drawInfo, this.shape, rtl);
            // The layout is sized from the placeable's 郑 and 王 fields with an empty alignment-line
            // map; placement runs later, inside the lambda.
            return measureScope.廉(width, height, MapsKt.钱(), carouselPlaceLambda);
        }
        // Strategy not usable: lay out with an empty size.
        return MeasureScope.舒(measureScope, 0, 0, new DocMappingFunction(24));
    }
}
