package com.lordevan.app.infrastructure.repository

internal suspend fun clearRecycleBin(repository: DocsRepository, uid: Long): Int {
    val dao = repository.docsDao
    val snList: List<String> = dao.findDeletedSns(uid)

    val nodesDao = repository.nodesDao
    // Node trees are removed before purgeRecycleBin runs; its Int result is returned.
    nodesDao.queryTreeByIds(uid, snList).forEach {
        nodesDao.deleteWithFts(it)
    }

    val now = System.currentTimeMillis()
    val count: Int = dao.purgeRecycleBin(now, uid)
    return count
}
