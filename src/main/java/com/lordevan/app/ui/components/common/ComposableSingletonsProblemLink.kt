/*
 * Keeps one composable lambda that draws a blue, extra-light 14 sp "遇到问题?" label with a 20 dp end
 * gap.
 */
package com.lordevan.app.ui.components.common

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lordevan.app.common.extend.clickableWithDebounce

/**
 * Padding comes before the click modifier, so the 20 dp end gap lies outside the clickable area.
 */
internal val problemLinkText: @Composable () -> Unit = {
    Text(
        text = "遇到问题?",
        modifier = Modifier.padding(end = 20.dp).clickableWithDebounce(300L) {
        },
        color = Color(0xFF005CFF),
        fontSize = 14.sp,
        fontWeight = FontWeight.ExtraLight,
        letterSpacing = 1.sp
    )
}
