/*
 * Draws a filled blue triangle with its apex at the top center and its base along the bottom edge.
 * The preview draws the same path behind a padded Box instead of in a Canvas.
 */
package com.lordevan.app.ui.screens.home.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun Triangle() {
    // Only the height is fixed at 200.dp, so the width drawn comes from the parent's constraints.
    Canvas(
        modifier = Modifier
            .height(200.dp)
    ) {
        val width = size.width
        val height = size.height

        // Coordinates are pixels of the draw area: for an area 300 by 200, the points are (150,0),
        // (0,200) and (300,200).
        val path = Path().apply {
            // 从顶部中间开始
            moveTo(width / 2f, 0f)

            // 连到左下角
            lineTo(0f, height)

            // 连到右下角
            lineTo(width, height)

            // 闭合三角形
            close()
        }

        drawPath(
            path = path,
            color = Color.Blue
        )
    }
}

@Composable
@Preview
fun TrianglePreview() {
    Box(
        modifier = Modifier
            .padding(30.dp)
            .height(200.dp)
            .drawBehind {
                val width = size.width
                val height = size.height

                val path = Path().apply {
                    // 从顶部中间开始
                    moveTo(width / 2f, 0f)

                    // 连到左下角
                    lineTo(0f, height)

                    // 连到右下角
                    lineTo(width, height)

                    // 闭合三角形
                    close()
                }

                drawPath(
                    path = path,
                    color = Color.Blue
                )
            }
    ) {
    }
}
