/*
 * Payload for creating a document. Only docId is required, v, ct and ut default to 0, and every
 * other field defaults to null.
 */
package com.lordevan.app.infrastructure.http.req.doc

import com.lordevan.app.infrastructure.repository.domain.DocPreferences

data class CreateDocReq(
    val docId: String,
    val psn: String? = null,
    val title: String? = null,
    val v: Long = 0,
    val collapse: Boolean? = null,
    val cover: String? = null,
    val style: Int? = null,
    val top: Long? = null,
    val words: Int? = null,
    val size: Long? = null,
    val ct: Long = 0,
    val ut: Long = 0,
    val preferences: DocPreferences? = null
)
