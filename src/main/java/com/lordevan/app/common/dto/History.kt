/*
 * A Room entity row holding a key, a value and an optional url, identified by id.
 */
package com.lordevan.app.common.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class History (
    @PrimaryKey
    val id: Long = 0,
    @ColumnInfo
    val key: String,
    @ColumnInfo
    val value: String,
    @ColumnInfo
    val url: String = ""
)
