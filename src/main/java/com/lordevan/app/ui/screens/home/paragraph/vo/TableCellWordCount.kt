/*
 * Records a cell edit, refreshes the cell and model word counts, and saves the current document
 * after large changes.
 */
package com.lordevan.app.ui.screens.home.paragraph.vo

import com.lordevan.app.common.extend.resolveParagraph
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphData
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab
import com.lordevan.app.ui.screens.home.paragraph.dto.TextOrImgDTO
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel

// 更新字数记录
internal fun recordCellWords(model: DocEditViewModel, oldData: ParagraphData<*>?, tab: ParagraphDataTab, dto: TextOrImgDTO, dif: Int) {
    val curData = tab.resolveParagraph()
    model.recordUpdate(oldData, curData)
    dto.updateWords()
    model.updateWords(dif)
    model.syncCounter.set(1)
    // Saving needs a change of more than 50 either way, so 51 or -51 saves and 50 does not;
    // without a current document nothing is saved.
    if (dif > 50 || dif < -50) {
        MySessionInfo.currentDoc.value?.let { model.save(it.psn) }
    }
}
