/*
 * Holds a filename and a type string; both are required and non-null.
 */
package com.lordevan.app.infrastructure.http.req.file

data class ImportReq(
    val type: String,
    val filename: String
)
