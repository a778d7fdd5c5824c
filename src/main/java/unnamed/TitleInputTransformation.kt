/*
 * Checks each edit to a title field in three steps. First it rejects growth past the length limit,
 * then it turns a typed newline into a request to add content, and otherwise it copies the new
 * title into the current document, the by-sn map and the document list. Each edit that gets
 * through also marks the document as needing a save.
 */
package unnamed

import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.State
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel

class TitleInputTransformation(
    val viewModel: DocEditViewModel,
    val textState: State<*>,
) : InputTransformation {
    override fun TextFieldBuffer.transformInput() {
        val newerTextState = asCharSequence()
        if (changes.changeCount == 0) return
        // A positive value means the edit made the text longer than the text stored in
        // `textState`.
        val prevX = newerTextState.length - (textState.value as TextFieldState).text.length
        // 新增内容且超过 24 个字符的标题
        if (prevX > 0 && newerTextState.length > 12 * 2) {
            MySessionInfo.showInfo("请精简标题，建议不超过 12个字")
            revertAllChanges()
            return
        }
        val codes = changes
        for (i in 0 until codes.changeCount) {
            // 新范围与原范围的结束位置
            var startValue = codes.getRange(i).end
            val endValue: Int = codes.getOriginalRange(i).end
            if (startValue > endValue) {
                if (startValue - endValue == 1) {
                    startValue--
                    val lastChar = newerTextState[startValue]
                    if (lastChar == '\n') {
                        // The newline is never kept in the title; the edit is undone and
                        // `addOneContent(0)` is called instead.
                        revertAllChanges()
                        viewModel.addOneContent(0)
                        return
                    }
                }
            }
        }

        // 更新标题
        val newTitle = newerTextState.toString()
        val contentMyDoc = MySessionInfo.currentDoc.value
        if (contentMyDoc != null) {
            // `dataVersion` is raised only when the title really changes.
            if (contentMyDoc.title != newTitle) {
                contentMyDoc.title = newTitle
                contentMyDoc.dataVersion++
            }
            // 更新 docsBySn
            val updateDoc = MySessionInfo.docsBySn.value[contentMyDoc.sn]
            // If the document is missing from the map, it is added to the map and put at the front
            // of the list. Otherwise the map entry is updated and the list entry with the same sn
            // and uid is matched.
            if (updateDoc != null) {
                if (updateDoc.title != newTitle) {
                    updateDoc.title = newTitle
                    updateDoc.dataVersion++
                    updateDoc.needRefresh()
                    // 更新 list
                    val index = MySessionInfo.docList.indexOfFirst { it.sn == updateDoc.sn && it.uid == updateDoc.uid }
                    if (index >= 0) {
                        val listDoc = MySessionInfo.docList[index]
                        if (listDoc.title != updateDoc.title) {
                            listDoc.title = updateDoc.title
                            listDoc.needRefresh()
                        }
                    }
                }
            } else {
                MySessionInfo.docsBySn.value[contentMyDoc.sn] = contentMyDoc
                MySessionInfo.docList.add(0, contentMyDoc)
            }
        }
        // Runs for every edit that reaches this point, even when the title did not change.
        viewModel.markNeedsSave()
    }
}
