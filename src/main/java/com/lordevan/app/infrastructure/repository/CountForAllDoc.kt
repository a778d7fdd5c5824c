package com.lordevan.app.infrastructure.repository

internal suspend fun countForAllDoc(repository: DocsRepository, userId: Long): Long {
    val dao = repository.docsDao
    // Returns the Long that clearForUser gives for userId, unchanged.
    val count: Long = dao.clearForUser(userId)
    return count
}
