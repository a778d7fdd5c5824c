/*
 * Gives Room the insert statement for `doc_tags` rows, binding its eight placeholders for each
 * entity.
 */
package com.lordevan.app.infrastructure.repository.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.lordevan.app.infrastructure.repository.model.DocTagsDO

class DocTagsInsertAdapter : EntityInsertAdapter<DocTagsDO>() {
  /**
   * With OR REPLACE, a row that breaks a uniqueness constraint deletes the existing row instead of
   * failing. Placeholders follow the column list, from `id` (1) to `update_time` (8).
   */
  public override fun createQuery(): String =
      "INSERT OR REPLACE INTO `doc_tags` (`id`,`uid`,`tag`,`doc_id_num_map`,`sync_server`,`biz_info`,`create_time`,`update_time`) VALUES (?,?,?,?,?,?,?,?)"

  public override fun bind(statement: SQLiteStatement, entity: DocTagsDO) {
    statement.bindNull(1)
    statement.bindNull(2)
    statement.bindNull(3)
    statement.bindNull(4)
    statement.bindNull(5)
    statement.bindNull(6)
    statement.bindNull(7)
    statement.bindNull(8)
  }
}
