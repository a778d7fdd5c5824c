/*
 * Places measured children inside a layout's placement scope, with one of two behaviors chosen by
 * the constructor. Kind 0 places each child with a main-axis offset taken from a positions array
 * and a cross-axis offset from the child's own CrossAxisAlignment or, if it has none, from the
 * policy's 钱 alignment. Kind 1 places a leading group with a first offset of 0 and a trailing
 * group after a computed start, giving both groups a second offset of half the difference between
 * extent and the placeable's 王. Fields are shared by both kinds but mean different things in each.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.CrossAxisAlignment;
import androidx.compose.foundation.layout.RowColumnParentData;
import androidx.compose.material3.SegmentedButtonContentMeasurePolicy;
import androidx.compose.material3.SegmentedButtonDefaults;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RowPlacementAction implements Function1 {
    public final int kind;
    public final Object items;
    /**
     * Kind 1 calls its 郭 method on spacing constants; kind 0 reads its layout direction for each
     * child.
     */
    public final MeasureScope measureScope;
    public final Object policy;
    /**
     * Kind 0: cross-axis size handed to the alignments. Kind 1: amount added to the start offset
     * when the policy has no Animatable.
     */
    public final int crossSize;
    /**
     * Kind 0: int array of main-axis offsets indexed like the placeables. Kind 1: list of trailing
     * placeables.
     */
    public final Object sizes;
    /**
     * Kind 0: value passed last to CrossAxisAlignment.赵. Kind 1: size from which each placeable's
     * 王 is subtracted before halving.
     */
    public final int extent;

    /**
     * Segmented-button constructor: leading placeables are stored in items and trailing ones in
     * sizes.
     */
    public RowPlacementAction(ArrayList leading, MeasureScope measureScope, SegmentedButtonContentMeasurePolicy policy, int crossSize, ArrayList trailing, int extent) {
        this.kind = 1;
        this.items = leading;
        this.measureScope = measureScope;
        this.policy = policy;
        this.crossSize = crossSize;
        this.sizes = trailing;
        this.extent = extent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        if (i != 0) {
            ArrayList arrayList = (ArrayList) this.items;
            int size = arrayList.size();
            for (int index = 0; index < size; index++) {
                Placeable placeable = (Placeable) arrayList.get(index);
                // Worked example: extent 48 and 王 20 give a second offset of 14; integer division
                // rounds down, so 王 21 gives 13.
                Placeable.PlacementScope.沈((Placeable.PlacementScope) obj, placeable, 0, (this.extent - placeable.王) / 2);
            }
            int leadingSpace = this.measureScope.郭(SegmentedButtonDefaults.孙);
            int start = this.measureScope.郭(8.0F) + leadingSpace;
            Animatable animatable = ((SegmentedButtonContentMeasurePolicy) this.policy).孙;
            // The start is 郭 of SegmentedButtonDefaults.孙 plus 郭 of 8.0; the policy's Animatable,
            // when present, adds the value from its 李 method, and crossSize is added when it is
            // absent.
            int contentX = start + (animatable != null ? ((Number) animatable.李()).intValue() : this.crossSize);
            int size2 = ((ArrayList) this.sizes).size();
            for (int index = 0; index < size2; index++) {
                Placeable placeable = (Placeable) ((ArrayList) this.sizes).get(index);
                Placeable.PlacementScope.沈((Placeable.PlacementScope) obj, placeable, contentX, (this.extent - placeable.王) / 2);
            }
            return Unit.INSTANCE;
        }
        // Kind 0 path; positions must hold at least one entry per placeable, or the array read
        // throws ArrayIndexOutOfBoundsException.
        Placeable[] placeableArr = (Placeable[]) this.items;
        ColumnMeasurePolicy columnMeasurePolicy = (ColumnMeasurePolicy) this.policy;
        int crossAxisSize = this.crossSize;
        int alignmentLine = this.extent;
        int[] iArr = (int[]) this.sizes;
        int length = placeableArr.length;
        int index = 0;
        for (int n = 0; n < length; n++) {
            Placeable placeable = placeableArr[n];
            // index advances in step with n, so each placeable uses the position at its own slot.
            int next = index + 1;
            Object parentData = placeable.王();
            CrossAxisAlignment crossAxisAlignment = null;
            // Children without RowColumnParentData, or whose 孙 is null, fall back to the policy's
            // 钱 alignment.
            RowColumnParentData rowColumnParentData = parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData : null;
            LayoutDirection layoutDirection = this.measureScope.getLayoutDirection();
            if (rowColumnParentData != null) {
                crossAxisAlignment = rowColumnParentData.孙;
            }
            // The child's own alignment receives crossAxisSize first and the placeable's 郑 second,
            // whereas the fallback takes those two values in the reverse order.
            Placeable.PlacementScope.沈((Placeable.PlacementScope) obj, placeable, crossAxisAlignment != null ? crossAxisAlignment.赵(crossAxisSize, placeable.郑, layoutDirection, placeable, alignmentLine) : columnMeasurePolicy.钱.赵(placeable.郑, crossAxisSize, layoutDirection), iArr[index]);
            index = next;
        }
        return Unit.INSTANCE;
    }

    /**
     * Column constructor: the value named alignmentLine is stored in extent and the positions
     * array in sizes.
     */
    public RowPlacementAction(Placeable[] placeables, ColumnMeasurePolicy policy, int crossAxisSize, int alignmentLine, MeasureScope measureScope, int[] positions) {
        this.kind = 0;
        this.items = placeables;
        this.policy = policy;
        this.crossSize = crossAxisSize;
        this.extent = alignmentLine;
        this.measureScope = measureScope;
        this.sizes = positions;
    }
}
