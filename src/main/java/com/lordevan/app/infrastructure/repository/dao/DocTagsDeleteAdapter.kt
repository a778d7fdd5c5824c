/*
 * Gives Room the statement that deletes one `doc_tags` row by `id`, and binds that statement's
 * single placeholder for each entity.
 */
package com.lordevan.app.infrastructure.repository.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.lordevan.app.infrastructure.repository.model.DocTagsDO

class DocTagsDeleteAdapter : EntityDeleteOrUpdateAdapter<DocTagsDO>() {
  public override fun createQuery(): String = "DELETE FROM `doc_tags` WHERE `id` = ?"

  public override fun bind(statement: SQLiteStatement, entity: DocTagsDO) {
    statement.bindNull(1)
  }
}
