/*
 * Binds every field of a NodesDO to a sixteen-column insert into the nodes table that uses
 * SQLite's abort rule on conflicts. Room calls createQuery for the SQL text and then calls bind
 * once per entity. bind fills the placeholders in the same order as the column list, so the two
 * must always change together. Each nullable field that is absent becomes SQL NULL.
 */
package com.lordevan.app.infrastructure.repository.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.lordevan.app.infrastructure.repository.model.NodesDO

public class NodesAbortInsertAdapter : EntityInsertAdapter<NodesDO>() {
  /**
   * OR ABORT makes a constraint clash fail this statement with an error and undo its own changes,
   * which leaves the existing row untouched. The REPLACE insert in NodesDao_Impl instead deletes
   * the clashing row first.
   */
  protected override fun createQuery(): String =
      "INSERT OR ABORT INTO `nodes` (`psn`,`doc_sn`,`uid`,`type`,`style`,`no`,`content`,`preferences`,`data_version`,`words`,`size`,`id`,`sn`,`create_time`,`update_time`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Placeholder indexes start at 1 and follow the column list, so psn is 1, id is 12 and deleted
   * is 16. Moving a column in the SQL without moving its index here would store values in the
   * wrong columns.
   */
  protected override fun bind(statement: SQLiteStatement, entity: NodesDO) {
    val _tmpPsn: String? = entity.psn
    if (_tmpPsn == null) {
      statement.bindNull(1)
    } else {
      statement.bindText(1, _tmpPsn)
    }
    val _tmpDocSn: String? = entity.docSn
    if (_tmpDocSn == null) {
      statement.bindNull(2)
    } else {
      statement.bindText(2, _tmpDocSn)
    }
    val _tmpUid: Long? = entity.uid
    if (_tmpUid == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, _tmpUid)
    }
    val _tmpType: Int? = entity.type
    if (_tmpType == null) {
      statement.bindNull(4)
    } else {
      // Int fields are widened with toLong because integers are bound as 64-bit values, so type 3
      // is stored as 3L.
      statement.bindLong(4, _tmpType.toLong())
    }
    val _tmpStyle: Int? = entity.style
    if (_tmpStyle == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, _tmpStyle.toLong())
    }
    val _tmpNo: Int? = entity.no
    if (_tmpNo == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, _tmpNo.toLong())
    }
    val _tmpContent: String? = entity.content
    if (_tmpContent == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _tmpContent)
    }
    val _tmpPreferences: String? = entity.preferences
    if (_tmpPreferences == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _tmpPreferences)
    }
    val _tmpDataVersion: Long? = entity.dataVersion
    if (_tmpDataVersion == null) {
      statement.bindNull(9)
    } else {
      statement.bindLong(9, _tmpDataVersion)
    }
    val _tmpWords: Int? = entity.words
    if (_tmpWords == null) {
      statement.bindNull(10)
    } else {
      statement.bindLong(10, _tmpWords.toLong())
    }
    val _tmpSize: Int? = entity.size
    if (_tmpSize == null) {
      statement.bindNull(11)
    } else {
      statement.bindLong(11, _tmpSize.toLong())
    }
    val _tmpId: Long? = entity.id
    if (_tmpId == null) {
      statement.bindNull(12)
    } else {
      statement.bindLong(12, _tmpId)
    }
    val _tmpSn: String? = entity.sn
    if (_tmpSn == null) {
      statement.bindNull(13)
    } else {
      statement.bindText(13, _tmpSn)
    }
    val _tmpCreateTime: Long? = entity.createTime
    if (_tmpCreateTime == null) {
      statement.bindNull(14)
    } else {
      statement.bindLong(14, _tmpCreateTime)
    }
    val _tmpUpdateTime: Long? = entity.updateTime
    if (_tmpUpdateTime == null) {
      statement.bindNull(15)
    } else {
      statement.bindLong(15, _tmpUpdateTime)
    }
    val _tmpDeleted: Int? = entity.deleted
    if (_tmpDeleted == null) {
      statement.bindNull(16)
    } else {
      statement.bindLong(16, _tmpDeleted.toLong())
    }
  }
}
