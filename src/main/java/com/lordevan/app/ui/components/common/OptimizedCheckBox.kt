package com.lordevan.app.ui.components.common

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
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
