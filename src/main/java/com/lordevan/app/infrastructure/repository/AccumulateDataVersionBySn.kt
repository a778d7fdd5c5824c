package com.lordevan.app.infrastructure.repository

internal suspend fun accumulateDataVersionBySn(repository: DocsRepository, uid: Long, sn: String) {
    val dao = repository.docsDao
    val now = System.currentTimeMillis()
    // Bumps data_version of this sn and stamps update_time with the current wall-clock millis.
    dao.accumulateDataVersion(now, uid, sn)
}
