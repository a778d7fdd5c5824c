/*
 * Saves one doc to the session and the database at the same time. The session upsert runs on the
 * main thread and the insert runs on IO, and invoke suspends until both have finished.
 */
package com.lordevan.app.infrastructure.repository

import com.lordevan.app.common.convert.DocsConvert
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.infrastructure.repository.model.DocsDO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

internal class DocUpdateJobs(private val docData: DocsDO, private val repository: DocsRepository) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val doc = DocsConvert.toMyDoc(docData)
        // The two writes run in no fixed order, so the session may show the doc before its row is
        // stored.
        joinAll(
            scope.launch(Dispatchers.Main.immediate) {
                MySessionInfo.upsertDoc(doc)
            },
            scope.launch(Dispatchers.IO) {
                repository.docsDao.insertDoc(docData)
            }
        )
    }
}
