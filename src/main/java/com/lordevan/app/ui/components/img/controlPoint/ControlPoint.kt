/*
 * Draws one small circular handle inside the parent Box, aligned to a corner and shifted by the
 * given offsets. Each transform gesture on it passes only the horizontal pan to onTransform and
 * drops zoom, rotation and centroid.
 */
package com.lordevan.app.ui.components.img.controlPoint

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Image control point that reports transform gestures
 */
@Composable
fun BoxScope.ControlPoint(
    alignment: Alignment,
    offsetX: Dp,
    offsetY: Dp,
    onTransform: (offsetX: Float) -> Unit,
    bgColor: Color = Color(0xFF005CFF),
    pointSizeDp: Dp = 16.dp
) {
    // Negative offsets push the circle past its aligned edge, so handles can straddle a corner.
    // The offset comes before size and background, so the whole drawn circle moves.
    val boxModifier = Modifier.offset(offsetX, offsetY)
        .size(pointSizeDp)
        .background(bgColor, CircleShape)
        .align(alignment)

    val onGesture = remember(onTransform) {
        PointerInputEventHandler {
            // The pan is a per-event delta in pixels, so callers convert it and add it up
            // themselves.
            detectTransformGestures(true) { _, pan, _, _ -> onTransform(pan.x) }
        }
    }
    Box(boxModifier.pointerInput(Unit, onGesture))
}
