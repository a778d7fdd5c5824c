/*
 * Builds a pointer handler that listens for drags and sends every movement to the object made by
 * TableParagraphPointerHandler for this column, paragraph and view model.
 */
package com.lordevan.app.ui.screens.home.paragraph.vo

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab
import com.lordevan.app.ui.screens.home.paragraph.dto.TabC
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel
import kotlinx.coroutines.CoroutineScope

internal fun DragWidthHandler(
    coroutineScope: CoroutineScope,
    tab: TabC,
    paragraph: ParagraphDataTab,
    viewModel: DocEditViewModel,
): PointerInputEventHandler = PointerInputEventHandler {
    detectDragGestures(
        onDragStart = {},
        onDragEnd = {},
        onDragCancel = {},
        onDrag = TableParagraphPointerHandler(
            coroutineScope,
            tab,
            paragraph,
            viewModel
        ) as (PointerInputChange, Offset) -> Unit
    )
}
