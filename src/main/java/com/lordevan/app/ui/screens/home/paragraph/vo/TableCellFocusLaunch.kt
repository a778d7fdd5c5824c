/*
 * Lets suspending callers run the cell focus update on the main dispatcher.
 */
package com.lordevan.app.ui.screens.home.paragraph.vo

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab
import com.lordevan.app.ui.screens.home.paragraph.dto.TextOrImgDTO
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 主线程请求焦点
internal suspend fun requestCellFocus(tab: ParagraphDataTab, dto: TextOrImgDTO, manager: FocusManager, model: DocEditViewModel, requester: FocusRequester, key: String) {
    // The caller suspends until the focus update has finished on the main thread.
    withContext(Dispatchers.Main) {
        updateCellFocus(tab, dto, manager, model, requester, key)
    }
}
