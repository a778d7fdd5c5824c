package com.lordevan.app.infrastructure.repository

internal suspend fun countForAllDocAndFolder(repository: DocsRepository, userId: Long): Long {
    val dao = repository.docsDao
    // Returns the Long that getById gives for userId, unchanged.
    val count: Long = dao.getById(userId)
    return count
}
