/*
 * Handles drag events on a reorderable lazy vertical grid as a two-argument callback that takes
 * the PointerInputChange and a drag Offset. It consumes the change and reads a position from the
 * change's 孙 field. It uses that position to find the grid item in the current layout info, and
 * returns early if there is none. Otherwise it passes the offset, the change, dragSpan, the hit
 * item and its index, gridState, onMove and the shared drag states to a ReorderGridKt block. That
 * block goes with the captured scope to BuildersKt.孙.
 */
package com.lordevan.app.ui.components.common;

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class GridDragGestureHandler implements Function2 {
    public final CoroutineScope scope;
    public final State layoutInfo;
    public final float dragSpan;
    public final LazyGridState gridState;
    public final Function2 onMove;
    public final MutableState draggedKey;
    public final MutableIntState draggedIndex;

    public GridDragGestureHandler(float dragSpan, LazyGridState lazyGridState, MutableIntState mutableIntState, MutableState mutableState, State state, Function2 function2, CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
        this.layoutInfo = state;
        this.dragSpan = dragSpan;
        this.gridState = lazyGridState;
        this.onMove = function2;
        this.draggedKey = mutableState;
        this.draggedIndex = mutableIntState;
    }

    @Override
    public final Object invoke(Object input, Object amount) {
        PointerInputChange pointerInputChange = (PointerInputChange) input;
        Offset offset = (Offset) amount;
        // The change is consumed before the hit test, so the event counts as handled even when no
        // item lies under the pointer.
        pointerInputChange.consume();
        State state = this.layoutInfo;
        long pointerPosition = pointerInputChange.孙;
        // layoutInfo is a State that is read on every call, so the lookup uses the grid layout at
        // the moment of the event, not the layout at construction.
        LazyGridItemInfo findItemAtOffset = ReorderGridKt.findItemAtOffset((LazyGridLayoutInfo) state.getValue(), pointerPosition);
        Unit unit = Unit.INSTANCE;
        // When no item is found, nothing is passed on and no drag state changes. The only effect
        // of the event is the consumption above.
        if (findItemAtOffset == null) {
            return unit;
        }
        int index = findItemAtOffset.getIndex();
        float span = this.dragSpan;
        LazyGridState lazyGridState = this.gridState;
        Function2 function2 = this.onMove;
        State state2 = this.layoutInfo;
        MutableIntState mutableIntState = this.draggedIndex;
        MutableState mutableState = this.draggedKey;
        PointerInputChange pointerInputChange2 = pointerInputChange;
        ReorderGridKt$ReorderLazyVerticalGrid$1$1$3$1 reorderGridKt$ReorderLazyVerticalGrid$1$1$3$1 = new ReorderGridKt$ReorderLazyVerticalGrid$1$1$3$1(offset, pointerInputChange2, span, index, lazyGridState, function2, findItemAtOffset, mutableState, state2, mutableIntState, null);
        BuildersKt.孙(this.scope, null, null, reorderGridKt$ReorderLazyVerticalGrid$1$1$3$1, 3);
        return unit;
    }
}
