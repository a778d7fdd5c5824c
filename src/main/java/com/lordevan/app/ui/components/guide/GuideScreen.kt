package com.lordevan.app.ui.components.guide

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.lordevan.app.ui.screens.home.helper.FontSpanStyleBiz

@Composable
fun tagsText() {
    Text(
        text = "考研、考公、知识整理、医学法学",
        color = FontSpanStyleBiz.noneColor,
        fontSize = 14.sp,
        fontWeight = FontWeight.蒋,
        letterSpacing = 2.sp,
        textAlign = TextAlign.Center,
    )
}

/**
 * A RowScope extension, so it can only be called inside a RowScope.
 */
@Composable
fun RowScope.loginText() {
    Text(
        text = "登录",
        fontSize = 16.sp,
        fontWeight = FontWeight.韩,
        letterSpacing = 2.sp,
    )
}
/**
 * Kept as values so they can be passed as composable content.
 */
val tagsLambda: @Composable () -> Unit = {
    com.lordevan.app.ui.components.guide.tagsText()
}
/**
 * Carries the RowScope receiver that loginText requires.
 */
val loginLambda: @Composable RowScope.() -> Unit = {
    com.lordevan.app.ui.components.guide.loginText()
}
