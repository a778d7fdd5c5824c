/*
 * Supplies the carousel's current Strategy on demand by reading the snapshot state held in the
 * page size's 李 field at each call, so every call returns the latest value.
 */
package unnamed;

import androidx.compose.material3.carousel.CarouselPageSize;
import androidx.compose.material3.carousel.Strategy;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.jvm.functions.Function0;

public final class CarouselStrategyProvider implements Function0 {
    public final int variant;
    public final CarouselPageSize pageSize;

    public CarouselStrategyProvider(CarouselPageSize pageSize, int variant) {
        this.variant = variant;
        this.pageSize = pageSize;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        CarouselPageSize carouselPageSize = this.pageSize;
        // Both branches perform the same read, so the variant value does not change the result.
        switch (variant) {
            case 0:
                // The cast to SnapshotMutableStateImpl fails if 李 holds any other State type.
                return (Strategy) ((SnapshotMutableStateImpl) carouselPageSize.李).getValue();
            default:
                return (Strategy) ((SnapshotMutableStateImpl) carouselPageSize.李).getValue();
        }
    }
}
