/*
 * Moves the editor's focus to one cell of a paragraph tab. The view model and the tab are first
 * told about the new requester and current item. The cell's data is then marked focused, and the
 * session folder is set from the tab's node. Only after that is focus requested.
 */
package com.lordevan.app.ui.screens.home.paragraph.vo

import androidx.compose.ui.focus.FocusRequester

import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab
import com.lordevan.app.ui.screens.home.paragraph.dto.TextOrImgDTO
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel

/**
 * @Description 聚焦
 * 工作流程
 * 1、刷新章节聚焦请求器
 * 2、设置focus值
 * 3、更新全局的文件夹sn
 */
internal class FocusCellTask(
    private val model: DocEditViewModel,
    private val tab: ParagraphDataTab,
    private val requester: FocusRequester,
    private val key: String,
    private val dto: TextOrImgDTO,
) {
    suspend fun run() {
        // 1、刷新章节聚焦请求器
        model.focusParagraph(tab, requester)
        tab.childrenCurFocusReq = requester
        // The item is looked up by the same key that is later passed to updateFocusTabKey, so both
        // point at this cell.
        tab.curItem = tab.getItemByKey(key)
        // 2、设置focus值
        dto.focus = true
        // 3、更新全局的文件夹sn
        MySessionInfo.setFolderSn(tab.nodeId)

        tab.updateFocusTabKey(key)
        // Requesting focus last means the model and tab state already point at this cell when the
        // focus change happens.
        requester.requestFocus()
    }
}
