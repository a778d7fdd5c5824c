/*
 * Moves editing focus to a table cell: it clears the old focus, then marks the new cell as current
 * in the tab and in the view model.
 */
package com.lordevan.app.ui.screens.home.paragraph.vo

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab
import com.lordevan.app.ui.screens.home.paragraph.dto.TextOrImgDTO
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel

// 更新焦点状态
internal fun updateCellFocus(tab: ParagraphDataTab, dto: TextOrImgDTO, manager: FocusManager, model: DocEditViewModel, requester: FocusRequester, key: String) {
    // Runs only when another cell is current, so tapping the focused cell again does nothing.
    if (tab.curItem != dto) {
        manager.clearFocus(false)
        model.focusParagraph(tab, requester)
        tab.childrenCurFocusReq = requester
        tab.curItem = dto
        dto.focus = true
        tab.updateFocusTabKey(key)
        requester.requestFocus()
    }
}
