package com.lordevan.app.infrastructure.repository.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Fts4
import androidx.room.PrimaryKey

/**
 * FTS4 tables are keyed by rowid; a null rowId lets SQLite assign one on insert.
 */
@Fts4
@Entity
data class NodeFtsDO(
    @PrimaryKey
    @ColumnInfo(name = "rowid")
    val rowId: Long?,
    val content: String
)
