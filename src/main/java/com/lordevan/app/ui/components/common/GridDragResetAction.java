/*
 * Works as a no-argument callback for the reorderable grid. It builds a ReorderGridKt block from
 * the shared draggedKey and draggedIndex states and passes it with the captured scope to
 * BuildersKt.孙. Unlike ColumnDragResetAction, it writes no state itself before the handoff and
 * leaves both values to the block.
 */
package com.lordevan.app.ui.components.common;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class GridDragResetAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableState draggedKey;
    public final MutableIntState draggedIndex;

    public GridDragResetAction(CoroutineScope coroutineScope, MutableState mutableState, MutableIntState mutableIntState) {
        this.scope = coroutineScope;
        this.draggedKey = mutableState;
        this.draggedIndex = mutableIntState;
    }

    @Override
    public final Object invoke() {
        ReorderGridKt$ReorderLazyVerticalGrid$1$1$2$1 reorderGridKt$ReorderLazyVerticalGrid$1$1$2$1 = new ReorderGridKt$ReorderLazyVerticalGrid$1$1$2$1(this.draggedKey, this.draggedIndex, null);
        BuildersKt.孙(this.scope, null, null, reorderGridKt$ReorderLazyVerticalGrid$1$1$2$1, 3);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
