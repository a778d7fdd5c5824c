/*
 * Runs the focus steps of FocusCellTask on the main dispatcher, so a caller on any coroutine
 * context can focus a cell. The class only passes its five constructor values through.
 */
package com.lordevan.app.ui.screens.home.paragraph.vo

import androidx.compose.ui.focus.FocusRequester

import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab
import com.lordevan.app.ui.screens.home.paragraph.dto.TextOrImgDTO
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FocusCellOnMain(
    private val model: DocEditViewModel,
    private val tab: ParagraphDataTab,
    private val requester: FocusRequester,
    private val key: String,
    private val dto: TextOrImgDTO
) {
    suspend fun run() {
        // withContext suspends the caller until FocusCellTask.run returns on the main thread.
        withContext(Dispatchers.Main) { FocusCellTask(model, tab, requester, key, dto).run() }
    }
}
