package com.lordevan.app.infrastructure.repository

internal suspend fun countForAllDocAndFolder(repository: DocsRepository, userId: Long): Long {
    val dao = repository.docsDao
    // Returns the Long that countDocsAndFolders gives for userId, unchanged.
    val count: Long = dao.countDocsAndFolders(userId)
    return count
}
