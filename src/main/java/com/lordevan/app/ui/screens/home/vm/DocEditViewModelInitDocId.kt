/*
 * Passes a document id on to the view model's document and node initialization.
 */
package com.lordevan.app.ui.screens.home.vm

private suspend fun initDocId(viewModel: DocEditViewModel, docId: String) {
    viewModel.initDocAndNodesByDocId(docId)
}
