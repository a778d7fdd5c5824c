/*
 * Scales a graphics layer from a sheet's drag position. The current value of draggableState.陈 is
 * compared with the anchor from 周().周(). When it is below, the gap d scales against h, the low 32
 * bits of scope.李() read as a float. The origin is set from 0.5 and 0.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.internal.AnchoredDraggableState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.TransformOriginKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SheetScaleLambda implements Function1 {
    public final int kind;

    public final SheetState sheetState;

    public SheetScaleLambda(SheetState sheetState, int i) {
        this.kind = i;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object p1) {
        float edgeDistance;
        float edgeDistance2;
        int i = this.kind;
        Unit result = Unit.INSTANCE;
        SheetState sheetState = this.sheetState;
        GraphicsLayerScope scope = (GraphicsLayerScope) p1;
        switch (i) {
            case 0:
                AnchoredDraggableState draggableState = sheetState.周;
                edgeDistance2 = ((SnapshotMutableFloatStateImpl) draggableState.陈).孙();
                float anchorValue = draggableState.周().周();
                // Zero gap, or a value at or past the anchor, leaves scale 1.0.
                float targetValue = edgeDistance2 < anchorValue ? anchorValue - edgeDistance2 : 0.0f;
                // Scale is h/(h+d). Example: h 400 and d 100 give 0.8.
                scope.杨(targetValue > 0.0f ? 1 / ((Float.intBitsToFloat((int) (scope.李() & 4294967295L)) + targetValue) / Float.intBitsToFloat((int) (4294967295L & scope.李()))) : 1.0f);
                scope.盛(TransformOriginKt.赵(0.5f, 0.0f));
                return result;
            default:
                AnchoredDraggableState draggableState2 = sheetState.周;
                edgeDistance = ((SnapshotMutableFloatStateImpl) draggableState2.陈).孙();
                float anchorValue2 = draggableState2.周().周();
                float targetValue2 = edgeDistance < anchorValue2 ? anchorValue2 - edgeDistance : 0.0f;
                // Scale is (h+d)/h, the inverse of kind 0. Example: h 400 and d 100 give 1.25.
                scope.杨(targetValue2 > 0.0f ? (Float.intBitsToFloat((int) (scope.李() & 4294967295L)) + targetValue2) / Float.intBitsToFloat((int) (4294967295L & scope.李())) : 1.0f);
                scope.盛(TransformOriginKt.赵(0.5f, 0.0f));
                return result;
        }
    }
}
