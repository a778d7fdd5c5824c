/*
 * Removes one column entry from a table paragraph and records the edit; when the last column goes,
 * the paragraph itself is deleted and recorded as a delete.
 */
package com.lordevan.app.ui.screens.home.paragraph.vo

import androidx.compose.runtime.MutableState
import com.lordevan.app.common.extend.resolveParagraph
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel

internal fun RemoveSegment(
    visible: MutableState<Boolean>,
    paragraph: ParagraphDataTab,
    index: Int,
    viewModel: DocEditViewModel,
) {
    visible.value = !visible.value
    val old = paragraph.resolveParagraph()
    paragraph.preferences.cws.removeAt(index)
    val isEmpty = paragraph.preferences.cws.isEmpty()
    // E.g. one entry, index 0: the list empties, so the view model drops the whole paragraph
    // rather than keep a table with no columns.
    if (isEmpty) {
        val currentIndex = viewModel.indexOfParagraph(paragraph)
        viewModel.deleteParagraphAt(currentIndex)
        viewModel.recordDelete(
            node = paragraph.resolveParagraph(),
        )
    } else {
        viewModel.recordUpdate(
            oldNode = old,
            newNode = paragraph.resolveParagraph()
        )
    }

}
