/*
 * Sets one doc's color. It reads the row by sn, rewrites its preferences JSON with the new color
 * and saves it with the current time, then rereads the row by id and upserts it into the session.
 * It returns null if either lookup finds nothing.
 */
package com.lordevan.app.infrastructure.repository

import com.lordevan.app.common.convert.DocsConvert
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.infrastructure.repository.domain.DocPreferences
import com.lordevan.base.utils.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DocColorUpdate(
    private val repository: DocsRepository,
    private val docId: Long,
    private val docSn: String,
    private val color: String,
) {
    suspend operator fun invoke(): Unit? {
        val ddo = repository.getBySn(docId, docSn) ?: return null
        // When parsing gives null, it starts from default preferences, so only the color is set.
        val preferences = JsonUtils.fromJson(ddo.preferences, DocPreferences::class.java) ?: DocPreferences()
        preferences.color = color
        val extraJson = JsonUtils.gson.toJson(preferences)
        repository.docsDao.updatePreferences(extraJson, docSn, System.currentTimeMillis(), docId)

        // The reread gives the session the stored row, not the stale ddo; the !! throws if the id
        // is null.
        val updated = withContext(Dispatchers.IO) {
            repository.getById(ddo.id!!)
        } ?: return null
        val my = DocsConvert.toMyDoc(updated)
        MySessionInfo.upsertDoc(my)
        return Unit
    }
}
