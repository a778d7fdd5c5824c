/*
 * Models the doc list UI as Loading, Empty, Error with a message, or Success holding a mutable
 * snapshot list of untyped items.
 */
package com.lordevan.app.ui.screens.home.state

import androidx.compose.runtime.snapshots.SnapshotStateList

sealed class DocListUiState {

    data object Loading : DocListUiState()

    data class Success(
        val docsList : SnapshotStateList<Any>
    ) : DocListUiState()

    data class Error(
        val msg : String
    ) : DocListUiState()

    data object Empty : DocListUiState()

}
