package com.lordevan.app.infrastructure.repository

internal class AllTopNoUpdate(private val repository: DocsRepository, private val topNoFrom: Long, private val topNoTo: Long) {

    /**
     * The DAO result is thrown away, so callers only see completion or an exception.
     */
    suspend operator fun invoke() {
        repository.docsDao.countByParentId(topNoFrom, topNoTo, System.currentTimeMillis())
    }
}
