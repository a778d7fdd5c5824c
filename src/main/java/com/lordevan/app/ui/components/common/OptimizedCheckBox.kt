package com.lordevan.app.ui.components.common

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.lordevan.app.common.extend.clickableWithDebounce

/**
 * Stateless checkbox: it redraws only when the caller passes a new checked value.
 */
@Composable
fun OptimizedCheckBox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // 16 dp square; clicks go through the 300L debounce.
    val modifier = Modifier
        .size(16.dp)
        .clickableWithDebounce(300L) {
            onCheckedChange(!checked)
        }
    Canvas(modifier) {
        if (checked) {
            // 绘制选中状态的复选框
            drawTheCheckBoxSelectedRounded()
        } else {
            // 绘制未选中状态的复选框
            drawTheCheckBoxUnSelectedRounded()
        }
    }
}

fun DrawScope.drawTheCheckBoxSelectedRounded() = drawTheCheckBoxRounded(true)

fun DrawScope.drawTheCheckBoxUnSelectedRounded() = drawTheCheckBoxRounded(false)

/**
 * A filled circle with a 1 dp ring and a 1.5 dp tick. Checked: fill and ring in the accent colour,
 * white tick; unchecked: no fill, ring and tick light grey. The tick runs through (20%, 50%),
 * (40%, 70%) and (80%, 30%) of the size.
 */
private fun DrawScope.drawTheCheckBoxRounded(checked: Boolean) {
    drawCircle(if (checked) Color.Blue else Color.Transparent)
    drawCircle(if (checked) Color.Blue else Color.LightGray, style = Stroke(1.dp.toPx()))
    val path = Path()
    path.moveTo(size.width * 0.2f, size.height * 0.5f)
    path.lineTo(size.width * 0.4f, size.height * 0.7f)
    path.lineTo(size.width * 0.8f, size.height * 0.3f)
    drawPath(path, if (checked) Color.White else Color.LightGray, style = Stroke(1.5.dp.toPx()))
}
