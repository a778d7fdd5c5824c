/*
 * Sets one doc's top number with the current time, rereads the row and upserts it into the
 * session. It returns null when no row is found.
 */
package com.lordevan.app.infrastructure.repository

import com.lordevan.app.common.convert.DocsConvert
import com.lordevan.app.common.session.MySessionInfo

internal class TopNoUpdate(private val repository: DocsRepository, private val docId: Long, private val docSn: String, private val topNo: Long) {

    suspend operator fun invoke(): Unit? {
        repository.docsDao.updateTop(docId, docSn, topNo, System.currentTimeMillis())
        // Deleted rows are included, so a deleted doc still reaches the session.
        val ddo = repository.docsDao.findBySnIncludingDeleted(docId, docSn) ?: return null
        MySessionInfo.upsertDoc(DocsConvert.toMyDoc(ddo))
        return Unit
    }
}
