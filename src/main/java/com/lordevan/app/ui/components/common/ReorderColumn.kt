/*
 * A lazy column whose rows can be reordered by long-press dragging. A single gesture detector on
 * the whole column finds the row under the pointer through findItemAtOffset. Each drag event then
 * launches a coroutine that shifts the dragged row's offset, auto-scrolls near the edges and calls
 * onMove when the pointer enters another row. When the drag ends, those jobs are cancelled, the
 * offset springs back to zero and onSwap reports the start and final index. The item modifiers
 * read the shared dragIndex and dragOffset state to lift the dragged row or show an indicator
 * beside it.
 */
package com.lordevan.app.ui.components.common

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DragIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * [onMove] is called while dragging each time the dragged item passes another one,
 * [onSwap] is called once the drag ends with the start and the final index.
 * A [displayMode] of 0 lifts the dragged item and lets it follow the pointer;
 * any other value shows a drag indicator next to the dragged item instead.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun <T> ReorderLazyColumn(
    list: List<T>,
    key: (index: Int, item: T) -> Any,
    onMove: (Int, Int) -> Unit,
    onSwap: (Int, Int) -> Unit,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    placeholder: @Composable () -> Unit,
    displayMode: Int = 0,
    itemContent: @Composable (index: Int, item: T) -> Unit
) {
    // The scope is tied to this composition, so drag coroutines launched from it are cancelled if
    // the column leaves the composition.
    val coroutineScope = rememberCoroutineScope()

    // Index of the row currently drawn as dragged; it follows the row through every onMove, and -1
    // means no row is dragged.
    var dragIndex by remember { mutableIntStateOf(-1) }
    // Last index the dragged row was moved to; it stays -1 when no move happened during the drag,
    // which makes onDragEnd skip onSwap.
    var targetIndex by remember { mutableStateOf(-1) }
    // Vertical pixel offset of the dragged row relative to its own slot; the offset lambda of that
    // row reads it on each frame.
    var dragOffset by remember { mutableStateOf(Animatable(0f)) }

    // Distance from the viewport edges at which auto-scroll starts
    val threshold = with(LocalDensity.current) { 40.dp.toPx() }
    // Index at which the current drag started
    var draggedId by remember { mutableIntStateOf(-1) }
    // Coroutines launched by drag events of the current drag
    val dragJobs = remember { mutableListOf<Job>() }
    // pointerInput(Unit) never restarts, so the gesture callbacks read this delegated state to get
    // current row positions instead of ones captured at setup.
    val layoutInfo by remember { derivedStateOf { state.layoutInfo } }

    // Gesture handling
    val gestureHandler = Modifier.pointerInput(Unit) {
        // Requiring a long press leaves ordinary drags to the column's own scrolling.
        detectDragGesturesAfterLongPress(
            onDragStart = { offset ->
                // Find which item we hit
                val targetItem = findItemAtOffset(layoutInfo, offset)
                draggedId = -1
                targetIndex = -1
                if (targetItem != null) {
                    // If the press lands on no row (padding or a gap), dragIndex and draggedId
                    // stay -1 and the whole drag is ignored.
                    dragIndex = targetItem.index
                    // draggedId keeps the start index for onSwap, while dragIndex moves with the
                    // row.
                    draggedId = targetItem.index
                }
            },
            onDragEnd = {
                dragJobs.forEach { it.cancel() }
                dragJobs.clear()
                coroutineScope.launch {
                    // The trailing lambda runs on every animation frame, so dragIndex is cleared
                    // on the first frame of the return animation.
                    dragOffset.animateTo(0f, spring(stiffness = 400f, visibilityThreshold = 1f)) {
                        dragIndex = -1
                    }
                    // Read after the animation finishes. For example, dragging from 2 over 3 to 4
                    // gives onSwap(2, 4), while dragging away and back to 2 gives from == to and
                    // no call.
                    val from = draggedId
                    val to = targetIndex
                    if (from != -1 && to != -1 && from != to) onSwap(from, to)
                }
            },
            onDrag = { change, dragAmount ->
                val hoveredItem = findItemAtOffset(layoutInfo, change.position)
                if (hoveredItem != null) {
                    // Captured before launching so the coroutine uses the row under the pointer at
                    // this event.
                    val hoveredIndex = hoveredItem.index
                    // Every event gets its own coroutine; they are kept so onDragEnd can cancel
                    // any still suspended in scrollBy or delay.
                    dragJobs += coroutineScope.launch {
                        // Adding the event's vertical delta keeps the row under the finger.
                        dragOffset.snapTo(dragOffset.value + dragAmount.y)

                        // Auto-scroll near edges
                        val currentY = change.position.y
                        // Positions are relative to the column, because the gesture modifier sits
                        // on it.
                        val bottomDistance = layoutInfo.viewportSize.height - currentY
                        // Deeper into an edge band scrolls faster. With a threshold of 40 px, y =
                        // 10 scrolls by -30 (up), and a bottom distance of 15 scrolls by 25
                        // (down).
                        val scrollAmount = when {
                            currentY < threshold -> currentY - threshold
                            bottomDistance < threshold -> threshold - bottomDistance
                            else -> null
                        }
                        if (scrollAmount != null) {
                            // The consumed pixels are added to the offset, so the row stays under
                            // the pointer while the content moves beneath it.
                            val consumed = state.scrollBy(scrollAmount)
                            if (consumed != 0f) {
                                dragOffset.snapTo(dragOffset.value + consumed)
                                // A short pause after a real scroll, before the move check below.
                                delay(10)
                            }
                        }

                        // There is nothing to move when no drag is active or the pointer is still
                        // over the dragged row's own slot.
                        if (dragIndex == -1 || dragIndex == hoveredIndex) return@launch

                        // Keep the first visible item in place when it takes part in the move
                        val scrollTarget = when {
                            // When one row of the pair is the first visible one, the list first
                            // scrolls to the other row's index at the current scroll offset before
                            // the move.
                            hoveredIndex == state.firstVisibleItemIndex -> dragIndex
                            dragIndex == state.firstVisibleItemIndex -> hoveredIndex
                            else -> null
                        }
                        if (scrollTarget != null) {
                            state.scrollToItem(scrollTarget, state.firstVisibleItemScrollOffset)
                        }

                        // The caller reorders its list here. dragIndex then follows the row to its
                        // new slot, so the next event compares against that slot.
                        onMove(dragIndex, hoveredIndex)
                        dragIndex = hoveredIndex
                        targetIndex = hoveredIndex
                        // Re-center the dragged item under the pointer in its new slot
                        dragOffset.snapTo(change.position.y - hoveredItem.offset - hoveredItem.size * 0.5f)
                    }
                }
            }
        )
    }

    // The gesture modifier covers the whole column, including content padding, so any press inside
    // it starts detection.
    LazyColumn(
        state = state,
        modifier = modifier.then(gestureHandler),
        contentPadding = contentPadding,
        reverseLayout = reverseLayout,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled,
        content = {
            // The placeholder stands in for an empty list only.
            if (list.isEmpty()) item { placeholder() }
            itemsIndexed(list, key = key) { index, it ->
                if (displayMode == 0) {
                    // The dragged row is shifted in the layout phase through the offset lambda,
                    // drawn above its neighbours, and given a shadow and a grey rounded
                    // background.
                    val itemModifier = if (dragIndex == index) {
                        Modifier
                            .offset { IntOffset(0, dragOffset.value.roundToInt()) }
                            .zIndex(1f)
                            .shadow(1.dp, RoundedCornerShape(16.dp))
                            .background(Color.LightGray, RoundedCornerShape(16.dp))
                    } else {
                        // Other rows animate their placement with a spring when the list order
                        // changes, so neighbours slide into the freed slot; fades are turned off.
                        Modifier
                            .zIndex(0f)
                            .shadow(0.dp)
                            .animateItem(
                                fadeInSpec = null,
                                placementSpec = spring(stiffness = 400f, visibilityThreshold = IntOffset.VisibilityThreshold),
                                fadeOutSpec = null
                            )
                    }
                    // The Box carries the modifier so itemContent needs no knowledge of dragging.
                    Box(modifier = itemModifier) {
                        itemContent(index, it)
                    }
                } else {
                    // In this mode the row is never offset; only the indicator marks the dragged
                    // row.
                    Row(modifier = Modifier.fillMaxWidth()) {
                        itemContent(index, it)
                        // The 24 dp box is reserved on every row, so row width does not change
                        // when the icon appears.
                        Box(modifier = Modifier.size(24.dp)) {
                            if (dragIndex == index) {
                                Icon(imageVector = Icons.Filled.DragIndicator, contentDescription = null)
                            }
                        }
                    }
                }
            }
        }
    )
}

// Returns the visible item whose vertical bounds contain the given position
fun findItemAtOffset(
    layoutInfo: LazyListLayoutInfo,
    offset: Offset
): LazyListItemInfo? {
    // The range includes both ends and firstOrNull takes the earliest match. With row A at offset
    // 0 and size 100 and row B at offset 100, y = 100 matches A. A y in a gap or past the last
    // visible row returns null.
    return layoutInfo.visibleItemsInfo.firstOrNull { itemInfo ->
        offset.y.toInt() in itemInfo.offset..(itemInfo.offset + itemInfo.size)
    }
}
