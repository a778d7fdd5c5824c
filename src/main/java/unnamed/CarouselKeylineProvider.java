/*
 * Builds a carousel KeylineList from the available main-axis size and spacing, which arrive as the
 * two Float arguments. Both strategies share the same steps: pass the size fields through
 * density.祝, read the item limit from the carousel state's snapshot, derive a container size and a
 * clamped minimum, and obtain an Arrangement from Arrangement.Companion.赵. That Arrangement is
 * wrapped in a CarouselLayoutBlock for KeylineListKt.赵. KeylineList.沈 comes back when the size is
 * zero or no arrangement is found. Tag 0 picks its keyline arguments from the item limit; any
 * other tag trims the arrangement to that limit first.
 */
package unnamed;

import androidx.compose.material3.carousel.Arrangement;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.material3.carousel.KeylineList;
import androidx.compose.material3.carousel.KeylineListKt;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.unit.Density;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class CarouselKeylineProvider implements Function2 {
    public final float maxSize;
    public final float itemSpacing;
    public final Density density;
    public final float minSize;
    public final CarouselState state;
    /**
     * 0 selects the first strategy in invoke; every other value selects the second.
     */
    public final int tag;

    public CarouselKeylineProvider(Density density, float MinSize, CarouselState state, float MaxSize, float ItemSpacing, int tag) {
        this.tag = tag;
        this.density = density;
        this.minSize = MinSize;
        this.state = state;
        this.maxSize = MaxSize;
        this.itemSpacing = ItemSpacing;
    }

    @Override
    public final Object invoke(Object sizeArg, Object spacingArg) {
        KeylineList keylineList;
        switch (tag) {
            case 0: {
                float availableSpace = (Float) sizeArg;
                float spacing = (Float) spacingArg;
                // A NaN minSize means no minimum was given; containerSize then falls back to the
                // full available space.
                Float minSizePx = !Float.isNaN(this.minSize) ? this.density.祝(this.minSize) : null;
                // The state's value is a Function0 whose result, read as a Number, is the item
                // limit; the casts throw ClassCastException if the state holds anything else.
                int maxItemsInMainAxis = ((Number) ((Function0) ((SnapshotMutableStateImpl) this.state.赵.谢).getValue()).invoke()).intValue();
                float maxSizePx = this.density.祝(this.maxSize);
                float sizePx = this.density.祝(this.itemSpacing);
                if (availableSpace == 0.0f) {
                    keylineList = KeylineList.沈;
                } else {
                    boolean isMediumOrLargeItems = maxItemsInMainAxis >= 3;
                    int[] medOrLargeSizes = new int[1];
                    if (isMediumOrLargeItems) {
                        medOrLargeSizes[0] = 2;
                    } else {
                        medOrLargeSizes[0] = 1;
                    }
                    float containerSize = Math.min(minSizePx != null ? minSizePx.floatValue() : availableSpace, availableSpace);
                    // coerceIn clamps a third of the container size into the range
                    // maxSizePx..sizePx and throws IllegalArgumentException if maxSizePx exceeds
                    // sizePx. Example: a 900 px container with the range 40..200 gives 300,
                    // clamped to 200.
                    float MinSize = RangesKt.coerceIn(containerSize / 3.0f, maxSizePx, sizePx);
                    // When the space is below maxSizePx * 1.25 plus ArraysKt.陶 of the chosen sizes
                    // times maxSizePx, a single-entry array holding 0 replaces them.
                    int[] medOrLargeSizes2 = (availableSpace < (maxSizePx * 1.25f) + ((float) ArraysKt.陶(medOrLargeSizes)) * maxSizePx) ? new int[]{0} : medOrLargeSizes;
                    int[] smallSizes = medOrLargeSizes2;
                    int numSmall = Math.max(1, (int) ((float) Math.floor(CodeHelpers.solveLinear(maxSizePx, ArraysKt.陶(smallSizes), availableSpace, containerSize))));
                    int maxSmallSize = (int) (float) Math.ceil(availableSpace / containerSize);
                    // Holds the candidate counts from maxSmallSize down to numSmall: with
                    // maxSmallSize 4 (for example 1000 / 300 rounded up) and numSmall 2 it is [4,
                    // 3, 2]. When numSmall equals maxSmallSize + 1 the array is empty, and any
                    // larger numSmall makes the length negative, so allocation throws
                    // NegativeArraySizeException.
                    int[] smallSizeOptions = new int[(maxSmallSize - numSmall) + 1];
                    for (int i = 0; i < smallSizeOptions.length; i++) {
                        smallSizeOptions[i] = maxSmallSize - i;
                    }
                    float previousIndicatorSize = this.density.祝(10.0f);
                    Arrangement arrangement = Arrangement.Companion.赵(availableSpace, spacing, MinSize, maxSizePx, sizePx, smallSizes, 0.0f, new int[]{0}, containerSize, smallSizeOptions);
                    if (arrangement == null) {
                        keylineList = KeylineList.沈;
                    } else if (!isMediumOrLargeItems || maxItemsInMainAxis < arrangement.郑 + arrangement.周 + arrangement.孙) {
                        keylineList = KeylineListKt.赵(availableSpace, spacing, -1, new CarouselLayoutBlock(previousIndicatorSize, arrangement, previousIndicatorSize, 0));
                    } else {
                        keylineList = KeylineListKt.赵(availableSpace, spacing, 0, new CarouselLayoutBlock(previousIndicatorSize, arrangement, previousIndicatorSize, 1));
                    }
                }
                return keylineList;
            }
            default: {
                float availableSpace = (Float) sizeArg;
                float spacing = (Float) spacingArg;
                // This branch has no NaN check; a minSize that yields zero here returns
                // KeylineList.沈 below.
                float minSizePx = this.density.祝(this.minSize);
                int maxItemsInMainAxis = ((Number) ((Function0) ((SnapshotMutableStateImpl) this.state.赵.谢).getValue()).invoke()).intValue();
                float maxSizePx = this.density.祝(this.maxSize);
                float sizePx = this.density.祝(this.itemSpacing);
                if (availableSpace == 0.0f || minSizePx == 0.0f) {
                    keylineList = KeylineList.沈;
                } else {
                    int[] mediumSizes = {1};
                    int[] smallSizes = {1, 0};
                    float containerSize = Math.min(minSizePx, availableSpace);
                    float MinSize = RangesKt.coerceIn(containerSize / 3.0f, maxSizePx, sizePx);
                    // Midpoint of the container size and the clamped minimum: a 300 px container
                    // with MinSize 120 gives 210.
                    float mediumSize = (containerSize + MinSize) / 2.0f;
                    int[] mediumSizes2 = availableSpace < 2.0f * maxSizePx ? new int[]{0} : mediumSizes;
                    // The space handed to CodeHelpers.solveLinear is reduced by mediumSize times
                    // ArraysKt.陶 of smallSizes; the floored result is never below 1.
                    int maxMediumItems = Math.max(1, (int) ((float) Math.floor(CodeHelpers.solveLinear(sizePx, ArraysKt.陶(mediumSizes2), availableSpace - mediumSize * ((float) ArraysKt.陶(smallSizes)), containerSize))));
                    int maxSmallItems = (int) (float) Math.ceil(availableSpace / containerSize);
                    int[] smallSizeOptions = new int[(maxSmallItems - maxMediumItems) + 1];
                    for (int i = 0; i < smallSizeOptions.length; i++) {
                        smallSizeOptions[i] = maxSmallItems - i;
                    }
                    int[] smallSizeOptions2 = smallSizeOptions;
                    float previousIndicatorSize = this.density.祝(10.0f);
                    Arrangement rawArrangement = Arrangement.Companion.赵(availableSpace, spacing, MinSize, maxSizePx, sizePx, mediumSizes2, mediumSize, smallSizes, containerSize, smallSizeOptions2);
                    if (rawArrangement != null) {
                        int totalItems = rawArrangement.郑 + rawArrangement.周 + rawArrangement.孙;
                        if (totalItems > maxItemsInMainAxis) {
                            // Drop large items first, then medium ones, until the count fits.
                            int itemsToRemove = totalItems - maxItemsInMainAxis;
                            int mediumItemsRaw = rawArrangement.周;
                            int largeItemsRaw = rawArrangement.孙;
                            // Each pass removes one 孙 while any remain, otherwise one 周 while more
                            // than one remains, else does nothing. Example: total 5, limit 3, 孙 1
                            // and 周 2 end as 孙 0 and 周 1. Leftover passes after that change
                            // nothing, so the rebuilt arrangement can still exceed the limit.
                            for (int removed = 0; removed < itemsToRemove; removed++) {
                                if (largeItemsRaw > 0) {
                                    largeItemsRaw--;
                                } else if (mediumItemsRaw > 1) {
                                    mediumItemsRaw--;
                                }
                            }
                            // The reduced 孙 count goes in the slot that first took mediumSizes2,
                            // and the reduced 周 count goes in the slot that took smallSizes. This
                            // call may return null, which the check below handles.
                            rawArrangement = Arrangement.Companion.赵(availableSpace, spacing, MinSize, maxSizePx, sizePx, new int[]{largeItemsRaw}, mediumSize, new int[]{mediumItemsRaw}, containerSize, smallSizeOptions2);
                        }
                    }
                    if (rawArrangement == null) {
                        keylineList = KeylineList.沈;
                    } else {
                        // This branch always uses -1 and block tag 0, whatever the item limit.
                        keylineList = KeylineListKt.赵(availableSpace, spacing, -1, new CarouselLayoutBlock(previousIndicatorSize, rawArrangement, previousIndicatorSize, 0));
                    }
                }
                return keylineList;
            }
        }
    }
}
