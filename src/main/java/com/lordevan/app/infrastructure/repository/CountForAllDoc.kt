package com.lordevan.app.infrastructure.repository

internal suspend fun countForAllDoc(repository: DocsRepository, userId: Long): Long {
    val dao = repository.docsDao
    // Returns the Long that countDocs gives for userId, unchanged.
    val count: Long = dao.countDocs(userId)
    return count
}
