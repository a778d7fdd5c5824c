package com.lordevan.app.infrastructure.repository

internal suspend fun countChildrenForDoc(repository: DocsRepository, sn: Long, parentId: String): Int {
    val dao = repository.docsDao
    // Returns the Int deleteByUidAndName gives for sn and parentId, unchanged.
    val count: Int = dao.deleteByUidAndName(sn, parentId)
    return count
}
