package com.lordevan.app.infrastructure.repository

internal suspend fun clearRecycleBin(repository: DocsRepository, sn: Long): Int {
    val dao = repository.docsDao
    val snList: List<Long> = dao.countChildren(sn)

    val nodesDao = repository.nodesDao
    // Node trees are removed before updateParent runs; its Int result is returned.
    nodesDao.queryTreeByIds(sn, snList).forEach {
        nodesDao.deleteWithFts(it)
    }

    val now = System.currentTimeMillis()
    val count: Int = dao.updateParent(sn, now)
    return count
}
