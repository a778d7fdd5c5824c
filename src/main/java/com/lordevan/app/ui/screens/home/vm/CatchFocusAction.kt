/*
 * Focuses a paragraph through the view model's catchFocus, then stores the paragraph's nodeId in
 * the session through MySessionInfo.setFolderSn.
 */
package com.lordevan.app.ui.screens.home.vm

import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphData

/**
 * 聚焦笔记段落
 * 调用段落自身的 catchFocus 并更新选中状态
 */
class CatchFocusAction(
    private val paragraph: ParagraphData<*>,
    private val viewModel: DocEditViewModel
) {

    fun run() {
        viewModel.catchFocus(paragraph)

        // 设置当前选中的文章节点ID
        MySessionInfo.setFolderSn(paragraph.nodeId)
    }

}
