/*
 * Fetches a document's nodes from the nodes repository by numeric id and key.
 */
package com.lordevan.app.ui.screens.home.vm

import com.lordevan.app.infrastructure.repository.model.NodesDO

private suspend fun loadDocNodes(viewModel: DocEditViewModel, docId: Long, docKey: String): List<NodesDO> {
    return viewModel.nodesRepository.getDocNodes(docId, docKey)
}
