/*
 * Maps a tap on a cell's text to a character offset and switches the tab's cover at that point.
 */
package com.lordevan.app.ui.screens.home.paragraph.vo

import android.view.MotionEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab
import com.lordevan.app.ui.screens.home.paragraph.dto.TextOrImgDTO
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel

// 处理点击位置覆盖
internal fun handleCellTap(result: TextLayoutResult, event: MotionEvent, dto: TextOrImgDTO, tab: ParagraphDataTab, psn: String, model: DocEditViewModel) {
    val position = Offset(event.x, event.y)
    val offset = result.multiParagraph.getOffsetForPosition(position)
    // An offset at or past the end of the text, such as 5 in a five-character text, gives null, so
    // taps after the last character are ignored.
    if (dto.textFieldState.text.getOrNull(offset) != null) {
        tab.switchCover(psn, offset, model)
    }
}
