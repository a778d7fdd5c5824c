/*
 * Places four lists of Placeables inside a Placeable.PlacementScope. It computes the left and
 * center groups' offsets from the largest values in those groups, and the center group's vertical
 * position from the SheetState. All lists, the width, the offsets and the height source are fixed
 * at construction; invoke only reads them and issues every placement through
 * Placeable.PlacementScope.秦. Placement runs in a fixed order: top, bottom, left, then center.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class SheetContentPlacer implements Function1 {
    public final ArrayList leftPlaceables;

    public final int width;

    public final ArrayList centerPlaceables;

    public final SheetState sheetState;

    /**
     * Read only when the sheet state's ordinal is 2; its Number result is taken as a float and
     * converted by MathKt.钱.
     */
    public final Function0 peekHeightProvider;

    /**
     * Used as the sheet top when the ordinal is 0 or 1.
     */
    public final int peekHeight;

    public final ArrayList topPlaceables;

    public final ArrayList bottomPlaceables;

    /**
     * Vertical offset given to every top placeable, whereas bottom placeables always get 0.
     */
    public final int anchorOffset;

    public SheetContentPlacer(ArrayList leftPlaceables, int width, ArrayList centerPlaceables, SheetState sheetState, Function0 peekHeightProvider, int peekHeight, ArrayList topPlaceables, ArrayList bottomPlaceables, int anchorOffset) {
        this.leftPlaceables = leftPlaceables;
        this.width = width;
        this.centerPlaceables = centerPlaceables;
        this.sheetState = sheetState;
        this.peekHeightProvider = peekHeightProvider;
        this.peekHeight = peekHeight;
        this.topPlaceables = topPlaceables;
        this.bottomPlaceables = bottomPlaceables;
        this.anchorOffset = anchorOffset;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        ArrayList leftPlaceables = this.leftPlaceables;
        // Tracks the largest 郑 value among leftPlaceables: it starts at index 0 and scans from
        // index 1 up to the bound from CollectionsKt.曹; an empty list leaves it null, which is
        // read as 0 below.
        Integer maxLeftWidth = leftPlaceables.isEmpty() ? null : (Integer) ((Placeable) leftPlaceables.get(0)).郑;
        int lastLeftIndex = CollectionsKt.曹(leftPlaceables);
        if (1 <= lastLeftIndex) {
            for (int index = 1; index <= lastLeftIndex; index++) {
                Integer candidate = (Integer) ((Placeable) leftPlaceables.get(index)).郑;
                if (candidate.compareTo(maxLeftWidth) > 0) {
                    maxLeftWidth = candidate;
                }
            }
        }
        int leftWidth = maxLeftWidth != null ? maxLeftWidth.intValue() : 0;
        int layoutWidth = this.width;
        // Halves the space left beside the largest left value and clamps at 0: a width of 400 and
        // 100 give 150, while 100 and 500 give -200, clamped to 0.
        int leftX = Math.max(0, (layoutWidth - leftWidth) / 2);
        ArrayList centerPlaceables = this.centerPlaceables;
        Integer maxCenterWidth = centerPlaceables.isEmpty() ? null : (Integer) ((Placeable) centerPlaceables.get(0)).郑;
        int lastCenterIndex = CollectionsKt.曹(centerPlaceables);
        if (1 <= lastCenterIndex) {
            int index = 1;
            while (true) {
                Integer candidate = (Integer) ((Placeable) centerPlaceables.get(index)).郑;
                if (candidate.compareTo(maxCenterWidth) > 0) {
                    maxCenterWidth = candidate;
                }
                if (index == lastCenterIndex) {
                    break;
                }
                index++;
            }
        }
        int centerWidth = maxCenterWidth != null ? maxCenterWidth.intValue() : 0;
        Object maxCenterHeight;
        if (centerPlaceables.isEmpty()) {
            maxCenterHeight = null;
        } else {
            // Same scan as above, but over the 王 values of centerPlaceables; an empty list yields
            // 0.
            maxCenterHeight = (Integer) ((Placeable) centerPlaceables.get(0)).王;
            int lastIndex = CollectionsKt.曹(centerPlaceables);
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    Integer candidate = (Integer) ((Placeable) centerPlaceables.get(index)).王;
                    if (((Comparable) candidate).compareTo(maxCenterHeight) > 0) {
                        maxCenterHeight = candidate;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        int centerHeight = maxCenterHeight != null ? ((Number) maxCenterHeight).intValue() : 0;
        // Unlike leftX, this is not clamped, so a center value larger than the layout width gives
        // a negative x: 400 and 500 give -50.
        int centerX = (layoutWidth - centerWidth) / 2;
        int ordinal = this.sheetState.孙().ordinal();
        int sheetTop;
        // Ordinals 0 and 1 share peekHeight and 2 uses the provider; any other ordinal calls
        // DispatchAdapter.noWhenBranchMatched and returns null before anything is placed.
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal == 2) {
                sheetTop = MathKt.钱(((Number) this.peekHeightProvider.invoke()).floatValue());
            } else {
                DispatchAdapter.noWhenBranchMatched();
                return null;
            }
        } else {
            sheetTop = this.peekHeight;
        }
        // Subtracts the largest center height from sheetTop: a sheetTop of 800 and a height of 120
        // put the center group at y 680.
        int centerY = sheetTop - centerHeight;
        ArrayList topPlaceables = this.topPlaceables;
        int topCount = topPlaceables.size();
        // Every placeable in a group gets the same position, so the items of one group stack on
        // each other rather than being laid out in sequence.
        for (int index = 0; index < topCount; index++) {
            Placeable.PlacementScope.秦(placementScope, (Placeable) topPlaceables.get(index), 0, this.anchorOffset);
        }
        ArrayList bottomPlaceables = this.bottomPlaceables;
        int bottomCount = bottomPlaceables.size();
        for (int index = 0; index < bottomCount; index++) {
            Placeable.PlacementScope.秦(placementScope, (Placeable) bottomPlaceables.get(index), 0, 0);
        }
        int leftCount = leftPlaceables.size();
        for (int index = 0; index < leftCount; index++) {
            Placeable.PlacementScope.秦(placementScope, (Placeable) leftPlaceables.get(index), leftX, 0);
        }
        int centerCount = centerPlaceables.size();
        for (int index = 0; index < centerCount; index++) {
            Placeable.PlacementScope.秦(placementScope, (Placeable) centerPlaceables.get(index), centerX, centerY);
        }
        return Unit.INSTANCE;
    }
}
