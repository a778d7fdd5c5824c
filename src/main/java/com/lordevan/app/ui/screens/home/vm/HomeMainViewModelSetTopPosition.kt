/*
 * Moves a document to the front of the in-memory session list, saves a new top value for it, then
 * reloads the current folder's list.
 */
package com.lordevan.app.ui.screens.home.vm

import com.lordevan.app.ApplicationMain
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.infrastructure.repository.domain.MyDoc

internal suspend fun HomeMainViewModel.setTopPositionAndRefresh(userId: Long, doc: MyDoc) {
    val list = MySessionInfo.docList
    if (list.isNotEmpty()) {
        val userCreateTime = ApplicationMain.getUserCreateTime()
        // When the first listed document's top exceeds the user create time, all stored top
        // numbers are updated first.
        if (userCreateTime > 0 && list[0].top > userCreateTime) {
            docsRepository.updateAllTopNo(userId, userCreateTime)
        }
        val curIndex = list.indexOfFirst { it.sn == doc.sn }
        if (curIndex >= 0) {
            list.removeAt(curIndex)
            list.add(0, doc)
        }
    }
    // Top is milliseconds since the user create time; for example, now 5000 minus create 2000
    // gives 3000.
    doc.top = System.currentTimeMillis() - ApplicationMain.getUserCreateTime()
    docsRepository.updateTopNo(userId, doc.sn, doc.top)
    refreshDocListByFolderSn(MySessionInfo.getCurrentFolderSn(), false)
}
