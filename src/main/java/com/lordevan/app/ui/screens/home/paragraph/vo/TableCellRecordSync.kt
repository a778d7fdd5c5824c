/*
 * Records a change to a table paragraph and keeps a snapshot for the next comparison.
 */
package com.lordevan.app.ui.screens.home.paragraph.vo

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.lordevan.app.common.extend.resolveParagraph
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphData
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel

// 同步记录
internal fun syncCellRecord(model: DocEditViewModel, state: MutableState<ParagraphData<*>?>, tab: ParagraphDataTab, counter: MutableIntState) {
    // Skipped while the counter is zero or below; otherwise the old snapshot and the current
    // paragraph are recorded, and the snapshot is replaced.
    if (counter.intValue > 0) {
        model.recordUpdate(state.value, tab.resolveParagraph())
        state.value = tab.resolveParagraph()
    }
}
