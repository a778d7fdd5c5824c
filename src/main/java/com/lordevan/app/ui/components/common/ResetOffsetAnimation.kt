package com.lordevan.app.ui.components.common

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

// 松手后将偏移动画归零，并清除拖拽索引
internal class ResetOffsetAnimation(
    private val offsetState: MutableState<Animatable<Offset, AnimationVector2D>>,
    private val indexState: MutableIntState
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The index is cleared once the offset animation has finished, so the item visibly
        // returns to its place before it leaves the dragged state.
        offsetState.value.animateTo(
            Offset.Zero,
            spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = Offset.VisibilityThreshold)
        )
        indexState.intValue = -1
    }
}
