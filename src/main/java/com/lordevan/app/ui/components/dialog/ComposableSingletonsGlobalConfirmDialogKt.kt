/*
 * Holds one shared lambda that wraps whatever composable it receives in a row filling all
 * available space, centred both ways.
 */
package com.lordevan.app.ui.components.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.lordevan.app.ui.components.common.NoInLineRow

object ComposableSingletonsGlobalConfirmDialogKt {
    // 将传入的内容放进一行中显示
    val rowContent: @Composable (@Composable () -> Unit) -> Unit = { content ->
        NoInLineRow(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // content is a plain composable, not a RowScope extension, so it cannot use row-only
            // modifiers such as weight.
            content()
        }
    }
}
