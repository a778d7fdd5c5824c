/*
 * Keeps one composable lambda that draws the filled lock icon, described as "Password" for
 * accessibility services.
 */
package com.lordevan.app.ui.components.common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val passwordLockIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Lock,
        contentDescription = "Password"
    )
}
