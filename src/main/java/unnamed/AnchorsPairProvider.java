/*
 * Works as a two-argument function that takes an IntSize and returns a Pair of draggable anchors
 * and the current value of a held state object. The kind field is set by the constructor used: the
 * SwipeToDismissBoxState constructor sets 0 and the ModalWideNavigationRailState constructor sets
 * 1. invoke casts state to the type that kind implies, so kind and state always match.
 */
package unnamed;

import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.foundation.gestures.DraggableAnchors;
import androidx.compose.material3.ModalWideNavigationRailState;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.material3.WideNavigationRailValue;
import androidx.compose.ui.unit.IntSize;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

// SwipeToDismissBox / ModalWideNavigationRail 的锚点与当前值
public final class AnchorsPairProvider implements Function2 {
    public final Object state;
    public final boolean fromStart; public final boolean forward; public final int kind;
    /**
     * The second argument goes into fromStart and the third into forward, whatever the parameter
     * names say.
     */
    public AnchorsPairProvider(SwipeToDismissBoxState atomicReference, boolean forward, boolean fs) {
        this.kind = 0; this.state = atomicReference; this.fromStart = forward; this.forward = fs;
    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object atomicReference, Object constraints) {
        IntSize size = (IntSize) atomicReference;
        switch (kind) {
            case 0: {
        // The anchor lambda gets the size and both flags plus the constant 1, and the state value
        // is read only after the anchors are built.
        DraggableAnchors draggableAnchors = AnchoredDraggableKt.赵(new SelectionHandleAnchorLambda(size, fromStart, forward, 1));
        SwipeToDismissBoxValue dismissVal = (SwipeToDismissBoxValue) ((SwipeToDismissBoxState) state).赵.冯.getValue();
        return new Pair<>
        // 锚点集合; 状态当前值
        (draggableAnchors, dismissVal); }
        default: {
        // 根据宽度来确定 锚点
        // 当前宽度
        float width = (int)(size.赵 >> 32);
        if (fromStart) {
            width = forward ? width : -width;
        } else {
            width = 0;
        }
        
        androidx.compose.material3.internal.DraggableAnchors draggableAnchors =
                androidx.compose.material3.internal.AnchoredDraggableKt.赵(new SheetDrawAndAnchorsLambda(9, width));
        WideNavigationRailValue targetValue = ((ModalWideNavigationRailState) state).钱();
        return new Pair<>
        // 锚点集合; 状态值
        (draggableAnchors, targetValue); }
        }
    }
    
    public AnchorsPairProvider(boolean state, boolean requiredOffset,
                    ModalWideNavigationRailState targetValueProvider) {
        this.kind = 1; this.fromStart = state; this.forward = requiredOffset; this.state = targetValueProvider;
    }
}
