package com.lordevan.app.infrastructure.repository.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ImgDO(
    @PrimaryKey
    @ColumnInfo("image_id")
    val imageId: Long,
    @ColumnInfo("image_sn")
    val serialNumber: String,
    @ColumnInfo("image_owner")
    val ownerId: Long,
    @ColumnInfo("image_size")
    val size: Int,
    @ColumnInfo("image_local_path")
    val localPath: String,
    @ColumnInfo("image_sync_server")
    val syncServer: Byte
) {
    // Uses the short labels id, sn and uid instead of the property names.
    override fun toString(): String {
        return "ImgDO(id=$imageId, sn=$serialNumber, uid=$ownerId, size=${size}, localPath=${localPath}, syncServer=${syncServer})"
    }
}
