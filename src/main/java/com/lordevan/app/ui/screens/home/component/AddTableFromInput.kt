/*
 * Validates a dialog's row and column text and, when both parse to values from 1 to 9, hides the
 * dialog and asks the view model to insert a table paragraph next to the focused paragraph, or in
 * its place when isNull() holds. With no focused paragraph, the index is taken from
 * MySessionInfo.recentDocs.size.
 */
package com.lordevan.app.ui.screens.home.component

import android.annotation.SuppressLint
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.ui.screens.home.enums.ParagraphTypeEnums
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphData
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel

@SuppressLint("AutoboxingStateValueProperty")
suspend fun addTableFromInput(
    rowsText: MutableState<String>,
    colsText: MutableState<String>,
    dialogVisible: MutableState<Boolean>,
    model: DocEditViewModel,
    paragraph: State<ParagraphData<*>?>,
) {
    // If either field is empty, nothing happens and the dialog stays open.
    if (rowsText.value.length > 0 && colsText.value.length > 0) {
        // Non-numeric text becomes 0 and is rejected below, as are negatives; "12" parses but
        // fails the upper bound of 9.
        val rows = rowsText.value.toIntOrNull() ?: 0
        val cols = colsText.value.toIntOrNull() ?: 0
        if (rows <= 0 || cols <= 0) {
            MySessionInfo.showInfo("行或列不能为 0")
        } else if (rows > 9 || cols > 9) {
            MySessionInfo.showInfo("行或列不能大于9")
        } else {
            // The dialog is hidden only once both values are in range; rejected input keeps it
            // open with a message shown.
            dialogVisible.value = false
            paragraph.value?.releaseFocus()

            var insertIndex = 0

            paragraph.value?.run {
                // 主要是目前的段落
                insertIndex = model.indexOfParagraph(paragraph.value!!)

                // For a paragraph at index 4: if isNull() is true it is removed and the table
                // takes index 4, otherwise the table goes to index 5.
                if (isNull()) {
                    model.deleteParagraphAt(insertIndex)
                } else {
                    insertIndex += 1
                }
            } ?: run {
                insertIndex = MySessionInfo.recentDocs.size
            }

            model.addOneContent(insertIndex, ParagraphTypeEnums.Tab,
                row = rowsText.value.toIntOrNull() ?: 0, column = colsText.value.toIntOrNull() ?: 0)
        }
    }
}
