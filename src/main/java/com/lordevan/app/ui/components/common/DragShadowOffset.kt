/*
 * Turns the shared drag-shadow Animatable into a whole-pixel offset. It reads the value on every
 * call, so the offset follows each snap or animation frame.
 */
package com.lordevan.app.ui.components.common

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/**
 * 拖拽项的偏移量
 */
internal class DragShadowOffset(
    private val offsetState: MutableState<Animatable<Offset, AnimationVector2D>>
) : Function1<Density, IntOffset> {
    /**
     * Rounds each axis to the nearest pixel, so 12.5 becomes 13.
     */
    override fun invoke(density: Density): IntOffset {
        return IntOffset(
            offsetState.value.value.x.roundToInt(),
            offsetState.value.value.y.roundToInt()
        )
    }
}
