/*
 * Pushes an already updated row into the session in its converted form and returns that same row;
 * nothing is written to the database.
 */
package com.lordevan.app.infrastructure.repository

import com.lordevan.app.common.convert.DocsConvert
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.infrastructure.repository.model.DocsDO

internal class NameUpdateResult(private val docData: DocsDO) {

    suspend operator fun invoke(): DocsDO {
        MySessionInfo.upsertDoc(DocsConvert.toMyDoc(docData))
        return docData
    }
}
