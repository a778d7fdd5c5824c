/*
 * Identifies a document by docId, the only required field; every other field, including
 * preferences, defaults to null when omitted.
 */
package com.lordevan.app.infrastructure.http.req.doc

import com.lordevan.app.infrastructure.repository.domain.DocPreferences

data class UpdateDocInfoReq(
    val docId: String,
    val psn: String?=null,
    val title: String?=null,
    val collapse: Boolean?=null,
    val cover: String?=null,
    val style: Int?=null,
    val top: Long?=null,
    val words: Int?=null,
    val size: Long?=null,
    val v: Long?=null,
    val preferences: DocPreferences?=null,
)
