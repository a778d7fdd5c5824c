/*
 * Requests focus and discards any exception the requester throws.
 */
package com.lordevan.app.ui.screens.home.paragraph.vo

import androidx.compose.ui.focus.FocusRequester

// 安全请求焦点
internal fun requestFocusSafely(requester: FocusRequester) {
    runCatching { requester.requestFocus() }
}
