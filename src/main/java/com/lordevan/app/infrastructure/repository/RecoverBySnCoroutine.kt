/*
 * Restores a recycle-bin document: collects related sns into psns, restores those rows first, then
 * the document itself, and pushes the re-read document into the session cache.
 */
package com.lordevan.app.infrastructure.repository

import com.lordevan.app.common.convert.DocsConvert
import com.lordevan.app.common.session.MySessionInfo

internal class RecoverBySnCoroutine(
    private val uid: Long,
    private val psn: Long,
    private val repository: DocsRepository,
    private val sn: String
) {
    suspend fun execute() {
        val dao = repository.docsDao
        // 填充回收站文件的id
        val psns = mutableListOf<String>()
        repository.fillRecycleBinPsn(uid, sn, psns, psn)
        dao.restoreByPsns(uid, psns, System.currentTimeMillis())
        dao.restoreBySn(System.currentTimeMillis(), uid, sn)
        // If the re-read returns null, the session cache is left unchanged.
        MySessionInfo.upsertDoc(DocsConvert.toMyDoc(repository.getBySn(uid, sn) ?: return))
    }
}
