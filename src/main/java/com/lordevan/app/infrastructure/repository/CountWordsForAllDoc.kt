package com.lordevan.app.infrastructure.repository

internal suspend fun countWordsForAllDoc(repository: DocsRepository, userId: Long): Long {
    val dao = repository.docsDao
    // Returns the Long that findAllByUid gives for userId, unchanged.
    val count: Long = dao.findAllByUid(userId)
    return count
}
