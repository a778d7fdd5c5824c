/*
 * Inserts a column entry into a table paragraph's cws list, sized like a reference cell, and
 * records the change with the view model as one update, after flipping the passed visibility
 * state.
 */
package com.lordevan.app.ui.screens.home.paragraph.vo

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import com.lordevan.app.common.extend.resolveParagraph
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab
import com.lordevan.app.ui.screens.home.paragraph.dto.TabC
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel
import com.lordevan.base.utils.MyNumUtil

internal fun AddSegment(
    visible: MutableState<Boolean>,
    paragraph: ParagraphDataTab,
    cell: TabC,
    index: Int,
    viewModel: DocEditViewModel,
) {
    visible.value = !visible.value
    val oldP = paragraph.resolveParagraph()
    // A fresh float state copies the width, so later resizing the new column leaves cell
    // untouched; index may range from 0 to the list size.
    paragraph.preferences.cws.add(
        index, TabC(
            x = MyNumUtil.generateId(System.currentTimeMillis()),
            width = mutableFloatStateOf(cell.width.floatValue)
        )
    )
    viewModel.recordUpdate(
        oldNode = oldP,
        newNode = paragraph.resolveParagraph()
    )
}
