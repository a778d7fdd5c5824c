/*
 * Works as a no-argument callback for the reorderable lazy column. It first sets dragIndex to -1.
 * It then builds a ReorderColumnKt block from onMove, draggedKey, dragIndex, targetIndex and
 * dragOffset, and passes that block with the captured scope to BuildersKt.孙. The six fields are
 * fixed at construction, and this object only writes dragIndex.
 */
package com.lordevan.app.ui.components.common;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ColumnDragResetAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableIntState dragIndex;
    public final Function2 onMove;
    public final MutableState draggedKey;
    public final MutableIntState targetIndex;
    public final MutableState dragOffset;

    public ColumnDragResetAction(CoroutineScope coroutineScope, MutableIntState mutableIntState, Function2 function2, MutableState mutableState, MutableIntState mutableIntState2, MutableState mutableState2) {
        this.scope = coroutineScope;
        this.dragIndex = mutableIntState;
        this.onMove = function2;
        this.draggedKey = mutableState;
        this.targetIndex = mutableIntState2;
        this.dragOffset = mutableState2;
    }

    @Override
    public final Object invoke() {
        // This write happens synchronously, before the block is handed off, so any read of
        // dragIndex after invoke returns sees -1 even if the block has not run yet.
        this.dragIndex.setIntValue(-1);
        ReorderColumnKt$ReorderLazyColumn$1$1$2$1 reorderColumnKt$ReorderLazyColumn$1$1$2$1 = new ReorderColumnKt$ReorderLazyColumn$1$1$2$1(this.onMove, this.draggedKey, this.dragIndex, this.targetIndex, this.dragOffset, null);
        BuildersKt.孙(this.scope, null, null, reorderColumnKt$ReorderLazyColumn$1$1$2$1, 3);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
