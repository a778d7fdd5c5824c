/*
 * Draws a 24dp Canvas icon as one light-gray path, stroked with a default Stroke. The path is a
 * full ellipse filling the canvas, joined to straight segments that pass through its center and
 * edge midpoints.
 */
package com.lordevan.app.ui.icon

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

@Composable
public fun PlusIcon() {
    // A size of 24dp makes width equal height, and the segments below rely on that.
    Canvas(modifier = Modifier.size(24.dp)
    ) {
        // 在此实现矢量绘制逻辑
        val width = size.width
        val height = size.height

        val path = Path().apply {
            // Because forceMoveTo is false, arcTo first draws a straight line from this top-center
            // point to the arc's start at 90°, which is bottom center.
            moveTo(width * 0.5f, 0f)
            arcTo(
                rect = Rect(
                    left = 0f, top = 0f,
                    right = width, bottom = height
                ),
                startAngleDegrees = 90f,
                sweepAngleDegrees = 360f,
                forceMoveTo = false
            )
            // The arc ends back at bottom center, so this segment runs diagonally to the middle of
            // the right edge.
            lineTo(width, height*0.5f)

            lineTo(width*0.5f, height*0.5f)
            lineTo(width*0.5f, height)
            // Since the canvas is square, height*0.5f equals width*0.5f here, which makes this
            // point the center.
            lineTo(height*0.5f, height*0.5f)
            lineTo(0f, height*0.5f)
            lineTo(height*0.5f, 0f)
        }
        // The path is stroked rather than filled.
        drawPath(path, color = Color(0xFFD3D3D3), style = Stroke())
    }
}
