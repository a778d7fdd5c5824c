/*
 * Room entity for the img table, holding one row per image with its serial number, owner id, size,
 * local file path and a sync_server byte that defaults to 0. Room generates imageId on insert when
 * it is passed as 0.
 */
package com.lordevan.app.infrastructure.repository.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index on sn rejects a second row with the same serial number. The composite index
 * orders rows by uid first, then sync_server.
 */
@Entity(
    tableName = "img",
    indices = [Index(value = ["id"], unique = true), Index(value = ["sn"], unique = true), Index(value = ["uid", "sync_server"])]
)
data class ImgDO(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo("id")
    val imageId: Long,
    @ColumnInfo("sn")
    val serialNumber: String,
    @ColumnInfo("uid")
    val ownerId: Long,
    @ColumnInfo("size")
    val size: Int,
    @ColumnInfo("local_path")
    val localPath: String,
    @ColumnInfo(name = "sync_server", defaultValue = "0")
    val syncServer: Byte
) {
    // Uses the short labels id, sn and uid instead of the property names.
    override fun toString(): String {
        return "ImgDO(id=$imageId, sn=$serialNumber, uid=$ownerId, size=${size}, localPath=${localPath}, syncServer=${syncServer})"
    }
}
