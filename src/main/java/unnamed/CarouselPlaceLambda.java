/*
 * Places one measured carousel item at offset (0, 0) with the captured z-index, through the
 * scope's 吕 method. A new CarouselItemLayerLambda is built on each call from the other captured
 * values. All inputs are fixed at construction, so repeated calls place the same Placeable with
 * the same settings.
 */
package unnamed;

import androidx.compose.material3.carousel.CarouselItemDrawInfoImpl;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.material3.carousel.Strategy;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CarouselPlaceLambda implements Function1 {
    public final CarouselState carouselState;
    public final float zIndex;
    public final Strategy strategy;
    public final int itemIndex;
    public final boolean flag;
    public final CarouselItemDrawInfoImpl drawInfo;
    public final Shape shape;
    public final boolean otherFlag;
    public final Placeable placeable;

    /**
     * Placement itself uses only placeable and zIndex; the state, strategy, item index, both
     * flags, draw info and shape pass straight into the layer lambda.
     */
    public CarouselPlaceLambda(Placeable placeable, float f, CarouselState carouselState, Strategy strategy, int i, boolean z, CarouselItemDrawInfoImpl carouselItemDrawInfoImpl, Shape shape, boolean z2) {
        this.placeable = placeable;
        this.zIndex = f;
        this.carouselState = carouselState;
        this.strategy = strategy;
        this.itemIndex = i;
        this.flag = z;
        this.drawInfo = carouselItemDrawInfoImpl;
        this.shape = shape;
        this.otherFlag = z2;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Placeable.PlacementScope) obj).吕(this.placeable, 0, 0, this.zIndex, new CarouselItemLayerLambda(this.carouselState, this.strategy, this.itemIndex, this.flag, this.drawInfo, this.shape, this.otherFlag));
        return Unit.INSTANCE;
    }
}
