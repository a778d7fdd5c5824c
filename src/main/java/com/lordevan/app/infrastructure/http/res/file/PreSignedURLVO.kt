/*
 * Data class holding a URL, its filename and a Long expire value.
 */
package com.lordevan.app.infrastructure.http.res.file

data class PreSignedURLVO(
        val url: String,
        val filename: String,
        val expire: Long
)
