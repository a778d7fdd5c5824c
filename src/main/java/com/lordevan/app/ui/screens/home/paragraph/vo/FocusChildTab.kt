/*
 * Waits about one frame, then asks the tab's current child focus requester for focus; does nothing
 * when it is null.
 */
package com.lordevan.app.ui.screens.home.paragraph.vo

import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab
import kotlinx.coroutines.delay

// 请求当前子单元格焦点
internal suspend fun focusChildTab(tab: ParagraphDataTab) {
    delay(16L) // 延迟约一帧
    // 让当前单元格获取焦点
    tab.childrenCurFocusReq?.requestFocus()
}
