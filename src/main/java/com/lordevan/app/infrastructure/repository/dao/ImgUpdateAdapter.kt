/*
 * Room update adapter for `img`: it rewrites every column of the row whose id matches imageId. OR
 * ABORT cancels the statement on a constraint violation.
 */
package com.lordevan.app.infrastructure.repository.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.lordevan.app.infrastructure.repository.model.ImgDO

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class ImgUpdateAdapter : EntityDeleteOrUpdateAdapter<ImgDO>() {
  protected override fun createQuery(): String = "UPDATE OR ABORT `img` SET `id` = ?,`sn` = ?,`uid` = ?,`size` = ?,`local_path` = ?,`sync_server` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: ImgDO) {
    statement.bindLong(1, entity.imageId)
    statement.bindText(2, entity.serialNumber)
    statement.bindLong(3, entity.ownerId)
    statement.bindLong(4, entity.size.toLong())
    statement.bindText(5, entity.localPath)
    statement.bindLong(6, entity.syncServer.toLong())
    // Parameter 7 is the WHERE key. It binds the same imageId as parameter 1, so the row keeps its
    // id.
    statement.bindLong(7, entity.imageId)
  }
}
