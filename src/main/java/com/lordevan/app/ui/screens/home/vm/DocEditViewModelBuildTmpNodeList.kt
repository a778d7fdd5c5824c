/*
 * Turns each loaded node, in the same order, into paragraph data through the factory, handing it
 * the view model's email text processor.
 */
package com.lordevan.app.ui.screens.home.vm

import com.lordevan.app.infrastructure.repository.model.NodesDO
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphData

private suspend fun buildTmpNodeList(
    nodes: List<NodesDO>,
    viewModel: DocEditViewModel,
): List<ParagraphData<*>> {
    return nodes
        .asSequence()
        .map { node ->
            ParagraphDataFactory.createFrom(node, viewModel.emailTextProcessor)
        }
        .toList()
}
