/*
 * Handles drag events on a reorderable lazy column as a two-argument callback that takes the
 * PointerInputChange and a drag Offset. It consumes the change and reads a position from the
 * change's 孙 field. It uses that position to find the list item in the current layout info, and
 * returns early if there is none. Otherwise it passes the offset, the change, dragSpan, the hit
 * item and its index, listState, onMove, draggedKey, draggedIndex and dragPosition to a
 * ReorderColumnKt block. That block goes with the captured scope to BuildersKt.孙.
 */
package com.lordevan.app.ui.components.common;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ListDragGestureHandler implements Function2 {
    public final CoroutineScope scope;
    public final State layoutInfo;
    public final float dragSpan;
    public final LazyListState listState;
    public final Function2 onMove;
    public final MutableState draggedKey;
    public final MutableIntState draggedIndex;
    public final MutableState dragPosition;

    public ListDragGestureHandler(CoroutineScope coroutineScope, State state, float dragSpan, LazyListState lazyListState, Function2 function2, MutableState mutableState, MutableIntState mutableIntState, MutableState mutableState2) {
        this.scope = coroutineScope;
        this.layoutInfo = state;
        this.dragSpan = dragSpan;
        this.listState = lazyListState;
        this.onMove = function2;
        this.draggedKey = mutableState;
        this.draggedIndex = mutableIntState;
        this.dragPosition = mutableState2;
    }

    @Override
    public final Object invoke(Object input, Object amount) {
        PointerInputChange pointerInputChange = (PointerInputChange) input;
        Offset offset = (Offset) amount;
        // The change is consumed before the hit test, so the event counts as handled even when no
        // row lies under the pointer.
        pointerInputChange.consume();
        State state = this.layoutInfo;
        long pointerPosition = pointerInputChange.孙;
        // layoutInfo is a State that is read on every call, so the lookup uses the list layout at
        // the moment of the event, not the one at construction.
        LazyListItemInfo findItemAtOffset = ReorderColumnKt.findItemAtOffset((LazyListLayoutInfo) state.getValue(), pointerPosition);
        Unit unit = Unit.INSTANCE;
        // With no item under the position, nothing is handed off and draggedKey, draggedIndex and
        // dragPosition keep their values.
        if (findItemAtOffset == null) {
            return unit;
        }
        int index = findItemAtOffset.getIndex();
        float span = this.dragSpan;
        LazyListState lazyListState = this.listState;
        Function2 function2 = this.onMove;
        State state2 = this.layoutInfo;
        MutableIntState mutableIntState = this.draggedIndex;
        MutableState mutableState = this.draggedKey;
        MutableState mutableState2 = this.dragPosition;
        PointerInputChange pointerInputChange2 = pointerInputChange;
        // This block also gets dragPosition, which the grid variant has no counterpart for, so the
        // column block can update the dragged row's position along with its key and index.
        ReorderColumnKt$ReorderLazyColumn$1$1$3$1 reorderColumnKt$ReorderLazyColumn$1$1$3$1 = new ReorderColumnKt$ReorderLazyColumn$1$1$3$1(offset, pointerInputChange2, span, index, lazyListState, function2, findItemAtOffset, mutableState, state2, mutableIntState, mutableState2, null);
        BuildersKt.孙(this.scope, null, null, reorderColumnKt$ReorderLazyColumn$1$1$3$1, 3);
        return unit;
    }
}
