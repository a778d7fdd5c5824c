/*
 * Wraps a LazyVerticalGrid so its items can be reordered by long-press dragging. A long press
 * stores the index of the item under the pointer in draggedItemIndex. Each following drag event
 * launches a DragScrollAction, which moves the shared dragOffset, scrolls near the edges and calls
 * onMove when the pointer crosses another item. Ending or cancelling the drag cancels those
 * coroutines and launches ResetOffsetAnimation. ReorderGridItem receives the same two states for
 * every cell.
 */
package com.lordevan.app.ui.components.common

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * onMove receives the dragged item's current index, then the index under the pointer. The grid
 * shows the new order only after items changes.
 */
@Composable
fun <T> ReorderLazyVerticalGrid(
    items: List<T>,
    key: (Int, T) -> Any,
    onMove: (Int, Int) -> Unit,
    columns: GridCells,
    modifier: Modifier = Modifier,
    gridState: LazyGridState = rememberLazyGridState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    itemContent: @Composable BoxScope.(index: Int, item: T) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    
    // 派生网格布局信息，供手势读取最新的可见项
    val layoutInfoState = remember {
        // The gesture handler is created once per key set. It reads layout through this state so
        // that it sees the latest visible items after scrolling.
        derivedStateOf { gridState.layoutInfo }
    }
    
    // 拖拽状态管理
    val draggedItemIndex = remember { mutableIntStateOf(-1) }
    // A single Animatable serves the whole grid, because at most one item is dragged at a time.
    // draggedItemIndex uses -1 to mean no drag.
    val dragOffset = remember { mutableStateOf(Animatable(Offset.Zero, Offset.VectorConverter)) }
    
    // 边缘检测阈值
    val edgeThreshold = with(LocalDensity.current) { 40.dp.toPx() } 
    // Coroutines launched by drag events of the current drag
    val dragJobs = remember { mutableListOf<Job>() }
    
    // 缓存手势处理器
    val dragGestureHandler = remember(
        coroutineScope, 
        edgeThreshold, 
        gridState, 
        onMove,
    ) {
        // The handler is rebuilt only when one of these keys changes. The remembered states and
        // dragJobs are reached through the closure, so changes to them need no new handler.
        PointerInputEventHandler {
            detectDragGesturesAfterLongPress(
                onDragStart = { offset ->
                    // 记录长按位置下的项
                    findItemAtOffset(layoutInfoState.value, offset)?.let {
                        // If the press lands outside every visible item, the index stays -1. Later
                        // steps still move the shadow and scroll, but they never reorder.
                        draggedItemIndex.intValue = it.index
                    }
                },
                onDragEnd = {
                    dragJobs.forEach { it.cancel() }
                    dragJobs.clear()
                    coroutineScope.launch {
                        // Runs in its own coroutine so the gesture callback does not wait for the
                        // spring.
                        ResetOffsetAnimation(
                            offsetState = dragOffset,
                            indexState = draggedItemIndex
                        )()
                    }
                },
                onDragCancel = {
                    dragJobs.forEach { it.cancel() }
                    dragJobs.clear()
                    coroutineScope.launch {
                        ResetOffsetAnimation(
                            offsetState = dragOffset,
                            indexState = draggedItemIndex
                        )()
                    }
                },
                onDrag = { change, dragAmount ->
                    change.consume()
                    val target = findItemAtOffset(layoutInfoState.value, change.position)
                    if (target != null) {
                        // Every drag event over an item starts a separate coroutine, so steps can
                        // overlap. The jobs are kept so that ending or cancelling the drag can
                        // stop them.
                        dragJobs += coroutineScope.launch {
                            DragScrollAction(
                                change = change,
                                edgeThreshold = edgeThreshold,
                                gridState = gridState,
                                draggedIndex = target.index,
                                offsetState = dragOffset,
                                draggedItemState = target,
                                targetIndexState = draggedItemIndex,
                                onMove = onMove,
                                layoutInfoState = layoutInfoState,
                                initialOffset = dragAmount
                            )()
                        }
                    }
                }
            )
        }
    }
    
    LazyVerticalGrid(
        columns = columns,
        modifier = modifier.pointerInput(Unit, dragGestureHandler),
        state = gridState,
        contentPadding = contentPadding,
        reverseLayout = reverseLayout,
        verticalArrangement = verticalArrangement,
        horizontalArrangement = horizontalArrangement,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled
    ) {
        // The key lambda receives each item's position and value.
        itemsIndexed(
            items = items,
            key = key
        ) { index, item ->
            ReorderGridItem(
                index = index,
                item = item,
                draggedIndexState = draggedItemIndex,
                offsetState = dragOffset,
                itemContent = itemContent
            )
        }
    }
}

/**
 * Positions are in the grid's layout coordinates and are truncated toward zero, so 99.9 becomes
 * 99. Edges are inclusive: if one item sits at x 0 with width 100 and its neighbour starts at x
 * 100, then x 100 matches whichever comes first in visibleItemsInfo. Returns null over gaps or
 * empty space.
 */
fun findItemAtOffset(
    layoutInfo: LazyGridLayoutInfo,
    offset: Offset
): LazyGridItemInfo? {
    // 查找包含该坐标（取整后）的可见项
    val x = offset.x.toInt()
    val y = offset.y.toInt()
    return layoutInfo.visibleItemsInfo.firstOrNull {
        it.offset.x <= x && x <= it.offset.x + it.size.width &&
        it.offset.y <= y && y <= it.offset.y + it.size.height
    }
}
