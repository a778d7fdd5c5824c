/*
 * Wraps a single LazyListState as the scroll state for editing.
 */
package com.lordevan.app.ui.screens.home.state

import androidx.compose.foundation.lazy.LazyListState

data class EditState(
    val listState : LazyListState
)
