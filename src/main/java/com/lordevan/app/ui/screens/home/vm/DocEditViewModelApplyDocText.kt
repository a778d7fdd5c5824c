/*
 * Replaces the whole title text with the loaded document's title while holding the view model's
 * save mutex.
 */
package com.lordevan.app.ui.screens.home.vm

import com.lordevan.app.infrastructure.repository.model.DocsDO

import kotlinx.coroutines.sync.withLock

private suspend fun applyDocText(viewModel: DocEditViewModel, docData: DocsDO) {
    viewModel.saveMutex.withLock {
        viewModel.titleState.value.edit { replace(0, length, docData.title) }
    }
}
