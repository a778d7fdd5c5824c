/*
 * Defines the composable slot lambdas for the phone and code input fields: hint texts in DarkGray
 * at half alpha, 14sp with 1sp letter spacing, plus a leading icon for each field. As top-level
 * vals, each lambda is created once and the same instance is passed wherever it is used as slot
 * content.
 */
package com.lordevan.app.ui.screens.mine

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

internal val phoneHintText: @Composable () -> Unit = {
    Text("输入手机号", color = Color.DarkGray.copy(alpha = 0.5f), fontSize = 14.sp, letterSpacing = 1.sp)
}

internal val phoneLeadingIcon: @Composable () -> Unit = {
    Icon(Icons.Filled.Phone, "phone")
}

internal val codeHintText: @Composable () -> Unit = {
    Text("输入验证码", color = Color.DarkGray.copy(alpha = 0.5f), fontSize = 14.sp, letterSpacing = 1.sp)
}

internal val codeLeadingIcon: @Composable () -> Unit = {
    Icon(Icons.Filled.Check, "Code")
}
