/*
 * Pointer input handler that wires up tap and long-press detection for a cell. A tap focuses the
 * cell through TapFocusHandler, and a long press shows a message through LongPressLogger.
 */
package com.lordevan.app.ui.screens.home.paragraph.vo

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab
import com.lordevan.app.ui.screens.home.paragraph.dto.TextOrImgDTO
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel

import kotlinx.coroutines.CoroutineScope

internal class TapGestureHolder(
    private val scope: CoroutineScope,
    private val model: DocEditViewModel,
    private val tab: ParagraphDataTab,
    private val requester: FocusRequester,
    private val key: String,
    private val dto: TextOrImgDTO
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // detectTapGestures suspends and keeps handling gestures until the pointer input coroutine
        // is cancelled. A new TapFocusHandler is built each time invoke runs, holding the values
        // passed to this holder.
        detectTapGestures(
            onLongPress = LongPressLogger,
            onTap = TapFocusHandler(scope, model, tab, requester, key, dto)
        )
    }
}
