package com.lordevan.app.infrastructure.repository

internal suspend fun countWordsForAllDoc(repository: DocsRepository, userId: Long): Long {
    val dao = repository.docsDao
    // Returns the Long that sumWords gives for userId, unchanged.
    val count: Long = dao.sumWords(userId)
    return count
}
