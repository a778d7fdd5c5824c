package com.lordevan.app.infrastructure.repository

internal suspend fun accumulateDataVersionBySn(repository: DocsRepository, sn: Long, version: String) {
    val dao = repository.docsDao
    val now = System.currentTimeMillis()
    // Stores the current wall-clock millis with version for this sn.
    dao.updateModifiedTime(sn, now, version)
}
