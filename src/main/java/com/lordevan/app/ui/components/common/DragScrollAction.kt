/*
 * Runs one drag step of a reorderable grid. It moves the drag shadow by the latest pointer delta
 * and scrolls the grid when the pointer is within edgeThreshold of the top or bottom of the
 * viewport. When the pointer is over a different item than the one being dragged, it calls onMove
 * and makes that item's index the dragged one. The shadow offset and the dragged index live in
 * states shared with the grid composable, which launches one such step for each drag event.
 */
package com.lordevan.app.ui.components.common

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.toOffset
import kotlinx.coroutines.delay

// 拖拽时更新偏移、在边缘自动滚动并重排序
internal class DragScrollAction(
    private val change: PointerInputChange,
    private val edgeThreshold: Float,
    private val gridState: LazyGridState,
    private val draggedIndex: Int,
    private val offsetState: MutableState<Animatable<Offset, AnimationVector2D>>,
    private val draggedItemState: LazyGridItemInfo,
    private val targetIndexState: MutableIntState,
    private val onMove: (Int, Int) -> Unit,
    private val layoutInfoState: State<LazyGridLayoutInfo>,
    private val initialOffset: Offset
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Adds this event's drag delta to the shadow offset without animating.
        offsetState.value.snapTo(offsetState.value.value + initialOffset)

        val positionY = change.position.y
        val viewportHeight = layoutInfoState.value.viewportSize.height
        val distanceToBottom = viewportHeight - change.position.y
        
        // 自动滚动检测
        val scrollDelta = when {
            // A negative delta scrolls up: with threshold 40 and y 10, the grid scrolls by -30.
            // Near the bottom, a viewport of 1000 with y 980 gives +20.
            positionY < edgeThreshold -> positionY - edgeThreshold
            distanceToBottom < edgeThreshold -> edgeThreshold - distanceToBottom
            else -> null
        }
        
        if (scrollDelta != null) {
            val consumed = gridState.scrollBy(scrollDelta)
            if (consumed != 0f) {
                // When the grid actually scrolled, shift the shadow by the consumed delta so it stays
                // under the finger while content moves.
                offsetState.value.snapTo(offsetState.value.value + Offset(0f, consumed))
                // Waits 10 ms after a real scroll before the reorder check runs.
                delay(10)
            }
        }

        // A value of -1 means no item was picked when the long press started. An equal index means
        // the pointer is still over the dragged item's own slot.
        if (targetIndexState.intValue == -1 || targetIndexState.intValue == draggedIndex) {
            return
        }
        // 涉及首个可见项时保持滚动位置
        val scrollIndex = if (draggedIndex == gridState.firstVisibleItemIndex) {
            targetIndexState.intValue
        } else if (targetIndexState.intValue == gridState.firstVisibleItemIndex) {
            draggedIndex
        } else {
            null
        }
        if (scrollIndex != null) {
            gridState.scrollToItem(scrollIndex, gridState.firstVisibleItemScrollOffset)
        }
        // Passes the dragged item's current index first and the index under the pointer second.
        // The shadow then snaps to the pointer's offset from the centre of the item under it.
        onMove(targetIndexState.intValue, draggedIndex)
        targetIndexState.intValue = draggedIndex
        offsetState.value.snapTo(
            change.position - draggedItemState.offset.toOffset() -
                IntOffset(draggedItemState.size.width, draggedItemState.size.height).toOffset() * 0.5f
        )
    }
}
