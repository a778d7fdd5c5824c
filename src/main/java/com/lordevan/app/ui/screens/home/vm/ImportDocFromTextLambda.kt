/*
 * Imports Markdown text as a new document: the text is parsed into nodes tagged with docSn, the
 * nodes are batch-inserted, then a DocsDO row is written under parentSn and the current folder's
 * list is reloaded.
 */
package com.lordevan.app.ui.screens.home.vm

import com.lordevan.app.ApplicationMain
import com.lordevan.app.common.helper.MarkDownHelper
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.infrastructure.repository.model.DocsDO

/**
 * 从文本内容导入文档，解析Markdown格式内容，创建节点列表和文档对象
 *
 * @param content Markdown文本内容
 * @param docSn 新文档序列号
 * @param parentSn 父目录节点序列号
 * @param title 文档标题（文件名）
 */
suspend fun HomeMainViewModel.importDocFromTextLambda(
    content: String, docSn: String, parentSn: String, title: String
) {
    val uid = ApplicationMain.getUserId()
    val nodes = MarkDownHelper.parseMarkdownLines(content, docSn)
    // An empty parse result stops before any write, so no document row is created without nodes.
    if (nodes.isEmpty()) {
        MySessionInfo.showInfo("文档内容为空")
        return
    }
    nodesRepository.batchInsertList(nodes.mapNotNull { it.parseCommonDataStruct() })

    val docsDo = DocsDO()

    docsDo.apply {
        sn = docSn
        this.psn = parentSn
        this.uid = uid
        createTime = MySessionInfo.getCurrentDocCreateTime()
        this.title = title
        updateTime = createTime
        // This is elapsed milliseconds since the user's creation time, the same value
        // moveFinishedLambda gives a document dropped into the first slot.
        top = System.currentTimeMillis() - ApplicationMain.getUserCreateTime()
        deleted = 0
        // This counts characters of the raw Markdown, not words.
        words = content.length
    }
    docsRepository.insert(docsDo)
    MySessionInfo.showInfo("导入成功")
    refreshDocListByFolderSn(MySessionInfo.getCurrentFolderSn(), false)
}
