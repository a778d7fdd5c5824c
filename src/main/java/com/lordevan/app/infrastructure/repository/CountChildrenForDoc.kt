package com.lordevan.app.infrastructure.repository

internal suspend fun countChildrenForDoc(repository: DocsRepository, uid: Long, psn: String): Int {
    val dao = repository.docsDao
    // Returns the Int countChildren gives for uid and psn, unchanged.
    val count: Int = dao.countChildren(uid, psn)
    return count
}
