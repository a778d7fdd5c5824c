/*
 * Tap callback that removes the row at index from the tab paragraph. When that leaves no rows, the
 * whole paragraph is deleted from the view model and logged with recordDelete; otherwise the
 * change is logged as an update with the before and after paragraphs.
 */
package com.lordevan.app.ui.screens.home.paragraph.vo

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import com.lordevan.app.common.extend.resolveParagraph
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RemoveTabGesture(
    private val scope: CoroutineScope,
    private val toggleState: MutableState<Boolean>,
    private val tab: ParagraphDataTab,
    private val index: Int,
    private val model: DocEditViewModel
) : (Offset) -> Unit {
    override fun invoke(it: Offset) {
        scope.launch {
            toggleState.value = !toggleState.value
            val tabPgh = tab
            val oldPgh = tabPgh.resolveParagraph()
            // index must be a valid position in rhs or removeAt throws IndexOutOfBoundsException.
            tabPgh.preferences.rhs.removeAt(index)
            // 检查是否已无行 如果是 则删除段落
            if (tabPgh.preferences.rhs.isEmpty()) {
                val pIdx = model.indexOfParagraph(tabPgh)
                model.deleteParagraphAt(pIdx)
                model.recordDelete(tabPgh.resolveParagraph())
            }else{
                model.recordUpdate(oldPgh, tabPgh.resolveParagraph())
            }
        }
    }
}
