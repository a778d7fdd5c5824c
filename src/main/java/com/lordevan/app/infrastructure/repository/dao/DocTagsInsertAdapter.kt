package com.lordevan.app.infrastructure.repository.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.lordevan.app.infrastructure.repository.model.DocTagsDO

class DocTagsInsertAdapter : EntityInsertAdapter<DocTagsDO>() {
  /**
   * REPLACE means a row with an existing id is deleted and rewritten rather than rejected.
   */
  public override fun createQuery(): String =
      "INSERT OR REPLACE INTO `doc_tags` (`id`,`uid`,`tag`,`doc_id_num_map`,`sync_server`,`biz_info`,`create_time`,`update_time`) VALUES (?,?,?,?,?,?,?,?)"

  /**
   * Eight indexes, 1 to 8, one per column in the order listed in the query.
   */
  public override fun bind(statement: SQLiteStatement, entity: DocTagsDO) {
    statement.卫(1)
    statement.卫(2)
    statement.卫(3)
    statement.卫(4)
    statement.卫(5)
    statement.卫(6)
    statement.卫(7)
    statement.卫(8)
  }
}
