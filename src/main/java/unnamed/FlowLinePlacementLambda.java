/*
 * Places the items of one flow line, from startIndex up to but not including endIndex, into a
 * PlacementScope. Each item's cross-axis position is the measure policy's 韩 result plus this
 * line's offset. Its main-axis position comes from mainAxisPositions, indexed relative to
 * startIndex. The boolean from the policy's 沈 chooses which of the two is passed first to
 * PlacementScope.沈.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowLineMeasurePolicy;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlowLinePlacementLambda implements Function1 {
    /**
     * This array may be null, and every item is then offset by 0; otherwise it is indexed by
     * lineIndex, which must be in range.
     */
    public final int[] lineOffsets;
    public final int lineIndex;
    public final int startIndex;
    public final int endIndex;
    public final Placeable[] placeables;
    public final FlowLineMeasurePolicy measurePolicy;
    public final int lineSize;
    public final LayoutDirection layoutDirection;
    public final int lineBaseline;
    /**
     * Indexed from 0 for the item at startIndex, so it needs at least endIndex - startIndex
     * entries.
     */
    public final int[] mainAxisPositions;

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        int[] iArr = this.lineOffsets;
        int i = iArr != null ? iArr[this.lineIndex] : 0;
        int i2 = this.startIndex;
        // An empty range, where startIndex is at least endIndex, places nothing and returns Unit.
        while (i2 < this.endIndex) {
            Placeable placeable = this.placeables[i2];
            FlowLineMeasurePolicy flowLineMeasurePolicy = this.measurePolicy;
            int crossAxisPosition = flowLineMeasurePolicy.韩(placeable, this.lineSize, this.layoutDirection, this.lineBaseline) + i;
            // The main and cross axes swap depending on the policy's orientation
            boolean swapAxes = flowLineMeasurePolicy.沈();
            // For example, with startIndex 3 the item at index 5 reads mainAxisPositions[2]. When
            // swapAxes is true that value is passed first; otherwise the cross-axis position is.
            Placeable.PlacementScope.沈(placementScope, placeable, swapAxes ? this.mainAxisPositions[i2 - this.startIndex] : crossAxisPosition, swapAxes ? crossAxisPosition : this.mainAxisPositions[i2 - this.startIndex]);
            i2++;
        }
        return Unit.INSTANCE;
    }

    public FlowLinePlacementLambda(int[] iArr, int i, int i2, int i3, Placeable[] placeableArr, FlowLineMeasurePolicy flowLineMeasurePolicy, int i4, LayoutDirection layoutDirection, int i5, int[] iArr2) {
        this.lineOffsets = iArr;
        this.lineIndex = i;
        this.startIndex = i2;
        this.endIndex = i3;
        this.placeables = placeableArr;
        this.measurePolicy = flowLineMeasurePolicy;
        this.lineSize = i4;
        this.layoutDirection = layoutDirection;
        this.lineBaseline = i5;
        this.mainAxisPositions = iArr2;
    }
}
