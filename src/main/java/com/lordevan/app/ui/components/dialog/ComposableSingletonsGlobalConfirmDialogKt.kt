package com.lordevan.app.ui.components.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.lordevan.app.ui.components.common.NoInLineRow

/**
 * Holds the row lambda as one shared instance, so every use reuses it instead of building a new
 * one.
 */
object ComposableSingletonsGlobalConfirmDialogKt {
    // 将传入的内容放进一行中显示
    val rowContent: @Composable (@Composable () -> Unit) -> Unit = { content ->
        NoInLineRow(
            modifier = SizeKt.孙,
            horizontalArrangement = Arrangement.周,
            verticalAlignment = Alignment.Companion.褚
        ) {
            content()
        }
    }
}
