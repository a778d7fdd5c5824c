/*
 * Places a cell's cursor at the touched point, then focuses the cell's text field.
 */
package com.lordevan.app.ui.screens.home.paragraph.vo

import android.view.MotionEvent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import com.lordevan.app.ui.screens.home.paragraph.dto.TextOrImgDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

@OptIn(ExperimentalFoundationApi::class)
// 根据触摸位置定位焦点
internal suspend fun focusCellAt(state: State<TextLayoutResult?>, event: MotionEvent, dto: TextOrImgDTO, requester: FocusRequester) {
    // If there is no text layout yet, the touch is ignored and focus is not requested.
    val result = state.value ?: return
    val position = Offset(event.x, event.y)
    val offset = result.multiParagraph.getOffsetForPosition(position)
    // The selection is collapsed: start and end both equal the character offset nearest the touch.
    dto.textFieldState.edit { selection = TextRange(offset, offset) }
    // Focus is requested 50 ms after the cursor is placed, on the main thread, and any failure is
    // swallowed.
    delay(50L)
    withContext(Dispatchers.Main) { requestFocusSafely(requester) }
}
