/*
 * Adds a soft shadow behind a composable by drawing a rounded rectangle with a fully transparent
 * fill, so only the Android paint's blurred shadow layer shows. The rectangle covers the
 * composable's full size.
 */
package com.lordevan.app.common.extend

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * @param modifier:      需要设置阴影的修饰符
 * @param blurRadius:    阴影的模糊半径
 * @param color:         阴影的颜色
 * @param cornerRadius:  圆角半径
 * @param alpha:         alpha通道透明度
 */
fun Modifier.drawColoredShadow(
    color: Color = Color.Black,
    alpha: Float = 0.2f,
    blurRadius: Float = 2.dp.value,
    cornerRadius: Dp = 2.dp,
) = this.then(
    if (cornerRadius > 0.dp) {
        Modifier.drawBehind {
            this.drawIntoCanvas {
                val paint = Paint().apply {
                    this.color = color
                    this.alpha = alpha
                }
                val frameworkPaint = paint.asFrameworkPaint()
                // The fill is the shadow colour at zero alpha, so the rectangle itself paints
                // nothing over the content.
                val transparent = color.copy(alpha = 0f).toArgb()

                frameworkPaint.color = transparent
                // Zero offsets spread the shadow evenly on all sides. blurRadius is passed as a
                // raw pixel value without dp conversion, so the default blur is 2 px.
                frameworkPaint.setShadowLayer(
                    blurRadius,
                    0f,
                    0f,
                    color
                        .toArgb()
                )

                it.drawRoundRect(
                    0f,
                    0f,
                    this.size.width,
                    this.size.height,
                    cornerRadius.toPx(),
                    cornerRadius.toPx(),
                    paint
                )
            }
        }
    } else {
        // 圆角半径不大于0时不绘制阴影
        Modifier
    }
)
