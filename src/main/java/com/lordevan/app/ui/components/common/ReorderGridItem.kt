/*
 * Wraps one cell of a reorderable lazy grid so that the cell being dragged looks lifted and
 * follows the drag. A cell counts as dragged when its index equals draggedIndexState, which other
 * code sets to the dragged index and to -1 on release. The lifted cell takes its position from the
 * shared offsetState through DragShadowOffset. It also shrinks a little and casts a shadow. Every
 * other cell keeps its normal size, and the caller's content is drawn inside a Box that carries
 * these modifiers.
 */
package com.lordevan.app.ui.components.common

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

/**
 * 项目内容组装器
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun <T> LazyGridItemScope.ReorderGridItem(
    index: Int,
    item: T,
    draggedIndexState: MutableIntState,
    offsetState: MutableState<Animatable<Offset, AnimationVector2D>>,
    itemContent: @Composable BoxScope.(Int, T) -> Unit
) {
    // Matched by index, so the list order must follow the onMove calls.
    val isSelected = draggedIndexState.intValue == index
    
    // 拖拽动画效果
    val isSelectedTransition = updateTransition(isSelected, label = "selected")
    // Animates from 1 to 0.9 while this cell is the dragged one and back to 1 once the index moves
    // elsewhere, so the shrink is smooth in both directions.
    val scale by isSelectedTransition.animateFloat(label = "scale") { selected -> if (selected) 0.9f else 1f }
    
    // Built again on each recomposition, so it switches branch as soon as draggedIndexState
    // changes.
    val modifier = Modifier
        .scale(scale)
        .then(
            if (draggedIndexState.intValue == index) {
                // zIndex 1 draws the dragged item above its neighbours. It gets no placement
                // animation, so it tracks the drag offset directly.
                Modifier
                    .offset(remember { DragShadowOffset(offsetState) })
                    .zIndex(1f)
                    .shadow(8.dp) // 拖拽时阴影
            } else {
                // Other items animate into their new slots when the list is reordered.
                Modifier
                    .zIndex(0f)
                    .shadow(0.dp)
                    .animateItem(
                        fadeInSpec = null,
                        placementSpec = spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntOffset.VisibilityThreshold),
                        fadeOutSpec = null
                    )
            }
        )
    
    // The Box gives itemContent a BoxScope and carries the modifier, so the scale, offset and
    // shadow apply to whatever the content draws.
    Box(
        modifier = modifier
    ) {
        itemContent(index, item)
    }
}
