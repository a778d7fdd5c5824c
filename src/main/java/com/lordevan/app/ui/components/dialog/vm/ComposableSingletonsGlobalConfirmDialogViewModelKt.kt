/*
 * Holds a shared composable that draws nothing, the dialog view model's default content.
 */
package com.lordevan.app.ui.components.dialog.vm

import androidx.compose.runtime.Composable

object ComposableSingletonsGlobalConfirmDialogViewModelKt {
    val emptyContent: @Composable () -> Unit = {}
}
