/*
 * Toggles the expanded menu state and inserts a new column right after column index. The new
 * column copies that column's width and gets a time-based id. The paragraph is resolved before and
 * after the insert, so the view model can record the change.
 */
package com.lordevan.app.ui.screens.home.paragraph.vo

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf

import com.lordevan.app.common.extend.resolveParagraph
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab
import com.lordevan.app.ui.screens.home.paragraph.dto.TabC
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel
import com.lordevan.base.utils.MyNumUtil

internal class InsertCellAfterToggle(
    private val expanded: MutableState<Boolean>,
    private val tab: ParagraphDataTab,
    private val c: TabC,
    private val index: Int,
    private val model: DocEditViewModel
) {
    fun run() {
        expanded.value = !expanded.value
        val before = tab.resolveParagraph()
        // The width is copied into a new float state, so resizing one of the two columns later
        // does not change the other.
        val insertC = TabC(
            MyNumUtil.generateId(System.currentTimeMillis()),
            mutableFloatStateOf(c.width.floatValue)
        )
        // 在当前列之后插入新列，越界时追加到末尾
        val insertIndex = index + 1
        // With 3 columns and index 2, insertIndex is 3, which is not below the size, so the column
        // is appended. With index 0, it goes in at position 1.
        if (insertIndex < tab.preferences.cws.size) {
            tab.preferences.cws.add(insertIndex, insertC)
        } else {
            tab.preferences.cws.add(insertC)
        }
        val after = tab.resolveParagraph()
        model.recordUpdate(before, after)
    }
}
