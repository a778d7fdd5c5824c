/*
 * Tap callback for a cell. It launches a coroutine in the given scope that focuses the cell
 * through FocusCellOnMain, which switches to the main dispatcher.
 */
package com.lordevan.app.ui.screens.home.paragraph.vo

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset

import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab
import com.lordevan.app.ui.screens.home.paragraph.dto.TextOrImgDTO
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * @Description 聚焦到输入框
 */
internal class TapFocusHandler(
    private val scope: CoroutineScope,
    private val model: DocEditViewModel,
    private val tab: ParagraphDataTab,
    private val requester: FocusRequester,
    private val key: String,
    private val dto: TextOrImgDTO
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        // The tap offset is unused. Launching a coroutine keeps the gesture handler from waiting
        // on the focus steps.
        scope.launch { FocusCellOnMain(model, tab, requester, key, dto).run() }
    }
}
