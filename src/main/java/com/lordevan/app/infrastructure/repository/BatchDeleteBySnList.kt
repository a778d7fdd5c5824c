/*
 * Marks each listed sn deleted with the given status and timestamp, evicts it from the session
 * cache, then removes matching nodes through deleteWithFts.
 */
package com.lordevan.app.infrastructure.repository

import com.lordevan.app.common.session.MySessionInfo

internal suspend fun batchDeleteBySnList(repository: DocsRepository, status: Int, uid: Long, snList: List<String>) {
    val nodesDao = repository.nodesDao
    val dao = repository.docsDao
    val now = System.currentTimeMillis()
    dao.updateDeletedBySns(status, uid, snList, now)
    snList.forEach {
        MySessionInfo.deleteDoc(it)
    }
    // queryByIds matches only the listed sns, whereas clearRecycleBin calls queryTreeByIds.
    nodesDao.queryByIds(uid, snList).forEach {
        nodesDao.deleteWithFts(it)
    }
}
