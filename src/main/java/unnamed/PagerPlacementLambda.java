/*
 * Places Placeables into a Placeable.PlacementScope in one of four ways chosen by mode, each
 * walking the captured list in index order. Mode 0 and the default branch pass every item with
 * coordinates (0, 0) through two different scope methods. Mode 1 passes a running sum of the
 * earlier items' 郑 as the first coordinate. Mode 2 treats the items as MeasuredPage values and
 * places each page's placeables at offsets taken from its 卫 array, mirrored when 冯 is set and
 * combined with the page's 李.
 */
package unnamed;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.pager.MeasuredPage;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntOffset;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PagerPlacementLambda implements Function1 {
    public final int mode;

    /**
     * Element type depends on mode: Placeable in modes 0, 1 and the default branch, MeasuredPage
     * in mode 2.
     */
    public final ArrayList items;

    public PagerPlacementLambda(int i, ArrayList arrayList) {
        this.mode = i;
        this.items = arrayList;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        ArrayList arrayList = this.items;
        switch (i) {
            case 0:
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                int size = arrayList.size();
                for (int i2 = 0; i2 < size; i2++) {
                    Placeable.PlacementScope.秦(placementScope, (Placeable) arrayList.get(i2), 0, 0);
                }
                return unit;
            case 1:
                Placeable.PlacementScope placementScope2 = (Placeable.PlacementScope) obj;
                int size2 = arrayList.size();
                int i3 = 0;
                for (int i4 = 0; i4 < size2; i4++) {
                    Placeable placeable = (Placeable) arrayList.get(i4);
                    Placeable.PlacementScope.秦(placementScope2, placeable, i3, 0);
                    // Example: items with 郑 values 10, 25 and 5 get first coordinates 0, 10 and
                    // 35.
                    i3 += placeable.郑;
                }
                return unit;
            case 2:
                Placeable.PlacementScope placementScope3 = (Placeable.PlacementScope) obj;
                int size3 = arrayList.size();
                for (int i5 = 0; i5 < size3; i5++) {
                    MeasuredPage measuredPage = (MeasuredPage) arrayList.get(i5);
                    List list = measuredPage.孙;
                    boolean z = measuredPage.陈;
                    // A 沈 equal to Integer.MIN_VALUE leads to InlineClassHelperKt.赵 with this
                    // message before any placeable of that page is placed.
                    if (measuredPage.沈 == Integer.MIN_VALUE) {
                        InlineClassHelperKt.赵("position() should be called first");
                    }
                    int size4 = list.size();
                    for (int i6 = 0; i6 < size4; i6++) {
                        Placeable placeable2 = (Placeable) list.get(i6);
                        // Pair i of 卫 belongs to placeable i: index 2i gives the high half and 2i
                        // + 1 the low half, so pair (3, 7) packs to 3 in the high and 7 in the low
                        // 32 bits.
                        int[] iArr = measuredPage.卫;
                        // offsets are packed as x in the high and y in the low 32 bits
                        long offset = iArr[(i6 * 2) + 1] & 4294967295L | (long) iArr[i6 * 2] << 32;
                        // When 冯 is set one half is mirrored against 沈: with 陈 true the low half
                        // becomes 沈 minus it minus 王, otherwise the high half becomes 沈 minus it
                        // minus 郑; with 陈 false, 沈 100, high half 30 and 郑 20 the high half
                        // becomes 50 and the low half is kept.
                        if (measuredPage.冯) {
                            int i7 = z ? (int) (offset >> 32) : (measuredPage.沈 - ((int) (offset >> 32))) - (z ? placeable2.王 : placeable2.郑);
                            offset = (z ? (measuredPage.沈 - ((int) (offset & 4294967295L))) - (z ? placeable2.王 : placeable2.郑)
                                    : (int) (offset & 4294967295L)) & 4294967295L | (long) i7 << 32;
                        }
                        long j = measuredPage.李;
                        // The value placed is IntOffset.李 of the possibly mirrored offset and the
                        // page's 李.
                        long placeOffset = IntOffset.李(offset, j);
                        // 陈 chooses between the scope's 孔 and 许 methods for every placeable of the
                        // page.
                        if (z) {
                            Placeable.PlacementScope.孔(placementScope3, placeable2, placeOffset);
                        } else {
                            Placeable.PlacementScope.许(placementScope3, placeable2, placeOffset);
                        }
                    }
                }
                return unit;
            default:
                Placeable.PlacementScope placementScope4 = (Placeable.PlacementScope) obj;
                int size5 = arrayList.size();
                for (int i9 = 0; i9 < size5; i9++) {
                    // Same walk as mode 0, but through the scope's 沈 method instead of 秦.
                    Placeable.PlacementScope.沈(placementScope4, (Placeable) arrayList.get(i9), 0, 0);
                }
                return unit;
        }
    }
}
