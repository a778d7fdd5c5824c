package com.lordevan.app.infrastructure.repository

import com.lordevan.app.common.convert.DocsConvert
import com.lordevan.app.common.session.MySessionInfo

internal class TopNoUpdate(private val repository: DocsRepository, private val docId: Long, private val docSn: String, private val topNo: Long) {

    /**
     * Returns null if the row is not found after the write; the database change stays either way.
     */
    suspend operator fun invoke(): Unit? {
        repository.docsDao.insertOrReplaceDoc(docId, docSn, topNo, System.currentTimeMillis())
        val ddo = repository.docsDao.findDocByPath(docId, docSn) ?: return null
        MySessionInfo.updateDocCache(DocsConvert.toMyDoc(ddo))
        return Unit
    }
}
