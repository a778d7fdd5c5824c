/*
 * Moves a document into another folder with a fresh top value, then reloads the currently shown
 * folder's list.
 */
package com.lordevan.app.ui.screens.home.vm

import com.lordevan.app.ApplicationMain
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.infrastructure.repository.domain.MyDoc

/**
 * 将文档移动到指定文件夹，更新文档的父目录和置顶序号
 *
 * @param doc 被移动的文档对象
 * @param uid 用户ID
 * @param targetDirNo 目标目录标识
 */
suspend fun HomeMainViewModel.moveToDirLambda(doc: MyDoc, uid: Long, targetDirNo: String) {
    doc.top = System.currentTimeMillis() - ApplicationMain.getUserCreateTime()
    // doc.psn is passed as the old parent along with targetDirNo, but doc.psn itself is left
    // unchanged here.
    docsRepository.updatePsnAndTopOrderNo(uid, doc.sn, doc.top, doc.psn, targetDirNo)
    refreshDocListByFolderSn(MySessionInfo.getCurrentFolderSn(), false)
}
