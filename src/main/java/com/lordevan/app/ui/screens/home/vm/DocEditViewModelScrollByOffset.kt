/*
 * Scrolls the view model's list by a pixel delta, where a positive value scrolls forward.
 */
package com.lordevan.app.ui.screens.home.vm

import androidx.compose.foundation.gestures.scrollBy

internal suspend fun scrollByOffset(
    viewModel: DocEditViewModel,
    offset: Float
) {
    viewModel.listState.value.scrollBy(offset)
}
