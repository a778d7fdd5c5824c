package com.lordevan.app.infrastructure.repository.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Fts4
import androidx.room.FtsOptions
import androidx.room.PrimaryKey

/**
 * FTS4 tables are keyed by rowid; a null rowId lets SQLite assign one on insert. The index reads
 * its text from `nodes.content` (external content), and rowid is the node's id.
 */
@Fts4(contentEntity = NodesDO::class, tokenizer = FtsOptions.TOKENIZER_UNICODE61)
@Entity(tableName = "nodes_fts")
data class NodeFtsDO(
    @PrimaryKey
    @ColumnInfo(name = "rowid")
    val rowId: Long?,
    val content: String
)
