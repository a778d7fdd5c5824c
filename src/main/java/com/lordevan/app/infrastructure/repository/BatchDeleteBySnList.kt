package com.lordevan.app.infrastructure.repository

import com.lordevan.app.common.session.MySessionInfo

internal suspend fun batchDeleteBySnList(repository: DocsRepository, userId: Int, sn: Long, snList: List<String>) {
    val nodesDao = repository.nodesDao
    val dao = repository.docsDao
    val now = System.currentTimeMillis()
    // Rows are marked first; the session cache and nodes are cleared afterwards.
    dao.updateSyncStatus(userId, sn, snList, now)
    snList.forEach {
        MySessionInfo.deleteDoc(it)
    }
    nodesDao.queryByIds(sn, snList).forEach {
        nodesDao.deleteWithFts(it)
    }
}
