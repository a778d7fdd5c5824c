package com.lordevan.app.ui.screens.home.paragraph.vo

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// 请求文本段落焦点
internal suspend fun focusTextParagraph(requester: FocusRequester) {
    // As for a table cell: about one frame later, once the field holds its requester; the request runs on the main thread.
    delay(16L) // 延迟约一帧
    withContext(Dispatchers.Main) { requester.requestFocus() }
}
