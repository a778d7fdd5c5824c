/*
 * Room delete adapter for `img`: it removes the row whose id equals the entity's imageId, and no
 * other field is read or matched.
 */
package com.lordevan.app.infrastructure.repository.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.lordevan.app.infrastructure.repository.model.ImgDO

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class ImgDeleteAdapter : EntityDeleteOrUpdateAdapter<ImgDO>() {
  protected override fun createQuery(): String = "DELETE FROM `img` WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: ImgDO) {
    statement.bindLong(1, entity.imageId)
  }
}
