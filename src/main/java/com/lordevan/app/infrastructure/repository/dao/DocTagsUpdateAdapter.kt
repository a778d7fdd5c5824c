/*
 * Gives Room the statement that rewrites every column of a `doc_tags` row matched by `id`, binding
 * its nine placeholders for each entity.
 */
package com.lordevan.app.infrastructure.repository.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.lordevan.app.infrastructure.repository.model.DocTagsDO

class DocTagsUpdateAdapter : EntityDeleteOrUpdateAdapter<DocTagsDO>() {
  /**
   * Placeholders 1–8 are the SET values in column order, and 9 is the WHERE `id`. OR ABORT makes a
   * constraint violation stop this statement and undo its changes.
   */
  public override fun createQuery(): String =
      "UPDATE OR ABORT `doc_tags` SET `id` = ?,`uid` = ?,`tag` = ?,`doc_id_num_map` = ?,`sync_server` = ?,`biz_info` = ?,`create_time` = ?,`update_time` = ? WHERE `id` = ?"

  public override fun bind(statement: SQLiteStatement, entity: DocTagsDO) {
    statement.bindNull(1)
    statement.bindNull(2)
    statement.bindNull(3)
    statement.bindNull(4)
    statement.bindNull(5)
    statement.bindNull(6)
    statement.bindNull(7)
    statement.bindNull(8)
    statement.bindNull(9)
  }
}
