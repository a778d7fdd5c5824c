/*
 * Strokes a droplet-shaped outline on a Canvas that fills its parent. The outline is a rounded
 * rectangle of the given size, with a square top-left corner and the other corners rounded by
 * radius.
 */
package com.lordevan.app.ui.screens.home.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.tooling.preview.Preview

@Suppress("FunctionNaming")
@Composable
fun DropletBorder(
    dropletSize: Size,
    radius: Float = 20f,
    width: Float = 30f,
    secondaryColor: Color = Color.Yellow
) {
    Canvas(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // Droplet outline: rounded on three corners, pointed at the top-left
        val path = Path().apply {
            // The rect starts at Offset.Zero and takes dropletSize rather than the canvas size, so
            // the droplet sits at the canvas's top-left and any extra canvas area stays empty.
            addRoundRect(
                RoundRect(
                    rect = Rect(Offset.Zero, dropletSize),
                    topLeft = CornerRadius.Zero,
                    topRight = CornerRadius(radius),
                    bottomRight = CornerRadius(radius),
                    bottomLeft = CornerRadius(radius)
                )
            )
        }
        // The stroke is centred on the path, so half of width (15px by default) lies outside the
        // rectangle's edges and half inside; radius and width are pixels, not dp.
        drawPath(path = path, color = secondaryColor, style = Stroke(width = width))
    }
}

@Suppress("FunctionNaming")
@Preview
@Composable
fun DropletBorderPreview() {
    // Previews a 200 by 200px droplet with the default radius, stroke width and yellow colour.
    DropletBorder(Size(200f, 200f))
}
