/*
 * Implements the nodes data-access interface on a RoomDatabase. Six statement adapters are built
 * once in init and hold the SQL for inserting, updating and deleting rows in the nodes table and
 * in its full-text table nodes_fts. Single-statement writes and all reads hand a connection block
 * to Room's performSuspending. The methods ending in WithFts wrap the interface's default body in
 * performInTransactionSuspending, so their writes commit or roll back together. Queries over lists
 * build their IN clauses at call time with one placeholder per element, then cast the untyped
 * result to the declared return type.
 */
package com.lordevan.app.infrastructure.repository.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lordevan.app.infrastructure.repository.model.NodeFtsDO
import com.lordevan.app.infrastructure.repository.model.NodesDO
import unnamed.FtsInsertTransactionLambda
import unnamed.NodeTaskLambda
import unnamed.NodeVersionUpdater
import unnamed.NodesByIdsQuery
import unnamed.NoteQueryFunction
import unnamed.SqlQuery

/**
 * NAME_SHADOWING covers the constructor parameter __db, which shares its name with the property it
 * fills. UNCHECKED_CAST covers casting the results of performSuspending to List<NodesDO>.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName")
public class NodesDao_Impl(
  __db: RoomDatabase,
) : NodesDao {
  /**
   * Every adapter call and query runs against this single database instance.
   */
  @JvmField
  public val __db: RoomDatabase

  /**
   * The adapters are created once in init and reused. Each call only binds an entity's values into
   * the fixed SQL text that the adapter's createQuery returns.
   */
  @JvmField
  public val __insertNodes: EntityInsertAdapter<NodesDO>
  @JvmField
  public val __insertNodeFts: EntityInsertAdapter<NodeFtsDO>
  /**
   * The delete adapters match on one column only: nodes rows by id and nodes_fts rows by rowid.
   */
  @JvmField
  public val __deleteNodes: EntityDeleteOrUpdateAdapter<NodesDO>
  @JvmField
  public val __deleteNodeFts: EntityDeleteOrUpdateAdapter<NodeFtsDO>
  @JvmField
  public val __updateNodes: EntityDeleteOrUpdateAdapter<NodesDO>
  @JvmField
  public val __updateNodeFts: EntityDeleteOrUpdateAdapter<NodeFtsDO>
  init {
    this.__db = __db
    // REPLACE means that inserting a node which breaks a uniqueness constraint first deletes the
    // clashing row and then inserts the new one. As a result, insertNode overwrites instead of
    // failing, unlike NodesAbortInsertAdapter.
    this.__insertNodes = object : EntityInsertAdapter<NodesDO>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `nodes` (`psn`,`doc_sn`,`uid`,`type`,`style`,`no`,`content`,`preferences`,`data_version`,`words`,`size`,`id`,`sn`,`create_time`,`update_time`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds the sixteen placeholders in column order, from psn at 1 to deleted at 16. Absent
      // values are stored as NULL.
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
    // searchInDocs links a node to its index row only through the join nodes.id = nodes_fts.rowid,
    // so rowid must equal the node's id for search to find it. ABORT makes an insert with a
    // duplicate rowid fail with an error.
    this.__insertNodeFts = object : EntityInsertAdapter<NodeFtsDO>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `nodes_fts` (`rowid`,`content`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: NodeFtsDO) {
        val _tmpRowId: Long? = entity.rowId
        if (_tmpRowId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpRowId)
        }
        // content is non-null on NodeFtsDO, so it is bound directly with no NULL branch.
        statement.bindText(2, entity.content)
      }
    }
    this.__deleteNodes = object : EntityDeleteOrUpdateAdapter<NodesDO>() {
      protected override fun createQuery(): String =
          "DELETE FROM `nodes` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: NodesDO) {
        val _tmpId: Long? = entity.id
        // With a null id the statement becomes WHERE id = NULL, which is never true in SQL.
        // Nothing is deleted and handle reports zero rows.
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId)
        }
      }
    }
    this.__deleteNodeFts = object : EntityDeleteOrUpdateAdapter<NodeFtsDO>() {
      protected override fun createQuery(): String =
          "DELETE FROM `nodes_fts` WHERE `rowid` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: NodeFtsDO) {
        val _tmpRowId: Long? = entity.rowId
        if (_tmpRowId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpRowId)
        }
      }
    }
    this.__updateNodes = object : EntityDeleteOrUpdateAdapter<NodesDO>() {
      // The SET list writes all sixteen columns, id included, and a seventeenth placeholder
      // selects the row by its id. OR ABORT turns a constraint clash into an error instead of a
      // silent skip.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `nodes` SET `psn` = ?,`doc_sn` = ?,`uid` = ?,`type` = ?,`style` = ?,`no` = ?,`content` = ?,`preferences` = ?,`data_version` = ?,`words` = ?,`size` = ?,`id` = ?,`sn` = ?,`create_time` = ?,`update_time` = ?,`deleted` = ? WHERE `id` = ?"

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
        // id is bound a second time for the WHERE clause. Because SET and WHERE receive the same
        // value, the row keeps its id and only the other fifteen columns change. A null id matches
        // no row, so nothing is updated.
        val _tmpId_1: Long? = entity.id
        if (_tmpId_1 == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmpId_1)
        }
      }
    }
    // The index update follows the same pattern: rowid is bound at 1 and 3, so the row keeps its
    // rowid and only content is rewritten.
    this.__updateNodeFts = object : EntityDeleteOrUpdateAdapter<NodeFtsDO>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `nodes_fts` SET `rowid` = ?,`content` = ? WHERE `rowid` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: NodeFtsDO) {
        val _tmpRowId: Long? = entity.rowId
        if (_tmpRowId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpRowId)
        }
        statement.bindText(2, entity.content)
        val _tmpRowId_1: Long? = entity.rowId
        if (_tmpRowId_1 == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpRowId_1)
        }
      }
    }
  }

  // Writes pass read-only false and transaction true, so each runs as a write in its own
  // transaction. The reads pass true and false: read-only, with no transaction.
  public override suspend fun insertNode(nodesDO: NodesDO): Long =
      performSuspending(__db, false, true) { _connection -> __insertNodes.insertAndReturnId(_connection, nodesDO) }

  /**
   * Updates the row whose id equals nodesDO.id. If no row matches, nothing is written and no error
   * is raised.
   */
  public override suspend fun updateNode(nodesDO: NodesDO) {
    performSuspending(__db, false, true) { _connection -> __updateNodes.handle(_connection, nodesDO) }
  }

  public override suspend fun deleteNode(nodesDO: NodesDO) {
    performSuspending(__db, false, true) { _connection -> __deleteNodes.handle(_connection, nodesDO) }
  }

  /**
   * handleMultiple applies the update to each element inside the one transaction opened here. If
   * one element throws, the transaction rolls back the changes from the earlier elements as well.
   */
  public override suspend fun updateNodes(nodesList: List<NodesDO>) {
    performSuspending(__db, false, true) { _connection -> __updateNodes.handleMultiple(_connection, nodesList) }
  }

  /**
   * Runs as a write in its own transaction. The work is done by FtsInsertTransactionLambda, which
   * receives this DAO, the entity and the selector 0; deleteFts passes 1 instead.
   */
  public override suspend fun updateFts(nodeFtsDO: NodeFtsDO) {
    performSuspending(__db, false, true, FtsInsertTransactionLambda(this, nodeFtsDO, 0))
  }

  /**
   * Every index row in the list is updated in one transaction, so the list is written as a whole
   * or not at all.
   */
  public override suspend fun updateFtsList(ftsList: List<NodeFtsDO>) {
    performSuspending(__db, false, true) { _connection -> __updateNodeFts.handleMultiple(_connection, ftsList) }
  }

  public override suspend fun deleteFts(nodeFtsDO: NodeFtsDO) {
    performSuspending(__db, false, true, FtsInsertTransactionLambda(this, nodeFtsDO, 1))
  }

  /**
   * The interface's default deleteWithFts runs inside one transaction. Every write it makes
   * commits together, and if any write throws, none of them is kept.
   */
  public override suspend fun deleteWithFts(nodesDO: NodesDO) {
    performInTransactionSuspending(__db) {
      super@NodesDao_Impl.deleteWithFts(nodesDO)
    }
  }

  public override suspend fun updateWithFts(nodesDO: NodesDO) {
    performInTransactionSuspending(__db) {
      super@NodesDao_Impl.updateWithFts(nodesDO)
    }
  }

  /**
   * Applies the same all-or-nothing transaction to the interface's default body for a whole list
   * of nodes.
   */
  public override suspend fun updateListWithFts(list: List<NodesDO>) {
    performInTransactionSuspending(__db) {
      super@NodesDao_Impl.updateListWithFts(list)
    }
  }

  /**
   * A node row and its index row written by the default body either both persist or both roll
   * back. This keeps nodes.id and nodes_fts.rowid in step for the search join.
   */
  public override suspend fun insertNodeWithFts(nodesDO: NodesDO) {
    performInTransactionSuspending(__db) {
      super@NodesDao_Impl.insertNodeWithFts(nodesDO)
    }
  }

  public override suspend fun insertAllWithFts(list: List<NodesDO>) {
    performInTransactionSuspending(__db) {
      super@NodesDao_Impl.insertAllWithFts(list)
    }
  }

  /**
   * The query is read-only and runs outside a transaction. uid and docSn are passed to
   * NoteQueryFunction after the leading value 8.
   */
  public override suspend fun findByDocSn(uid: Long, docSn: String): List<NodesDO> =
      performSuspending(__db, true, false, NoteQueryFunction(8, uid, docSn)) as List<NodesDO>

  /**
   * SqlQuery receives docSn first, then uid, then sn, which differs from this method's parameter
   * order. The nullable cast lets a null result through.
   */
  public override suspend fun findBySn(
    uid: Long,
    docSn: String,
    sn: String,
  ): NodesDO? = performSuspending(__db, true, false, SqlQuery(docSn, uid, sn)) as NodesDO?

  public override suspend fun search(uid: Long, ftsQuery: String): List<NodesDO> =
      performSuspending(__db, true, false, NoteQueryFunction(uid, ftsQuery)) as List<NodesDO>

  public override suspend fun searchInDocs(
    uid: Long,
    ftsQuery: String,
    docSns: List<String>,
  ): List<NodesDO> {
    // Joins each node to its index row by id = rowid and filters with MATCH on the caller's
    // full-text expression. Only rows of this uid in the listed documents with deleted=0 are kept.
    val _stringBuilder: StringBuilder = StringBuilder("SELECT * FROM nodes JOIN nodes_fts ON nodes.id = nodes_fts.rowid WHERE nodes_fts MATCH ? and nodes.uid=? and nodes.doc_sn in(")
    val _inputSize: Int = docSns.size
    // appendPlaceholders writes one ? per element, separated by commas, so three docSns give
    // in(?,?,?). An empty list gives in(), which SQLite accepts and which matches no row.
    appendPlaceholders(_stringBuilder, _inputSize)
    val _sql: String = _stringBuilder.append(") and nodes.deleted=0").toString()
    // docSns is copied into a new ArrayList before it is passed on, so later changes to the
    // caller's list do not reach the values being bound.
    return performSuspending(__db, true, false, NodeTaskLambda(_sql, ftsQuery, uid, ArrayList(docSns), 2)) as List<NodesDO>
  }

  public override suspend fun queryTreeByIds(
    uid: Long,
    docSns: List<String>,
  ): List<NodesDO> {
    val _stringBuilder: StringBuilder = StringBuilder("SELECT * FROM nodes where  uid=? and doc_sn in(")
    val _inputSize: Int = docSns.size
    appendPlaceholders(_stringBuilder, _inputSize)
    // Rows come back sorted by no in ascending order, and rows with deleted set are excluded.
    val _sql: String = _stringBuilder.append(") and deleted=0 order by `no` asc").toString()
    return performSuspending(__db, true, false, SqlQuery(_sql, uid, docSns, 5)) as List<NodesDO>
  }

  /**
   * Runs as a write in its own transaction. NodeVersionUpdater receives no first, then uid, docSn
   * and sn, and its result is cast to Int.
   */
  public override suspend fun updateNo(
    uid: Long,
    docSn: String,
    sn: String,
    no: Int,
  ): Int = performSuspending(__db, false, true, NodeVersionUpdater(no, uid, docSn, sn)) as Int

  public override suspend fun softDeleteBySns(
    uid: Long,
    docSn: String,
    sns: ArrayList<String>,
  ) {
    // One statement marks the matching rows as deleted and adds one to data_version. The trailing
    // deleted=0 makes a repeat call match nothing, so a row at version 4 moves to 5 once and stays
    // there. A NULL data_version stays NULL, since NULL+1 is NULL.
    val _stringBuilder: StringBuilder = StringBuilder("update nodes set deleted=1, data_version=data_version+1 WHERE  uid=? and doc_sn=? and sn in(")
    val _inputSize: Int = sns.size
    appendPlaceholders(_stringBuilder, _inputSize)
    val _sql: String = _stringBuilder.append(") and deleted=0").toString()
    // sns is passed as given, without the copy that searchInDocs makes.
    performSuspending(__db, false, true, NodeTaskLambda(_sql, uid, docSn, sns, 4))
  }

  public override suspend fun updatePreferences(
    uid: Long,
    docSn: String,
    sn: String,
    preferences: String,
  ) {
    // Runs as a single write in its own transaction. preferences is the first argument to
    // NodeTaskLambda, followed by uid, docSn, sn and 3.
    performSuspending(__db, false, true, NodeTaskLambda(preferences, uid, docSn, sn, 3))
  }

  public override suspend fun queryByIdsAndSns(
    uid: Long,
    docSns: List<String>,
    sns: List<String>,
  ): List<NodesDO> {
    // Placeholder layout: uid is ?1, then one placeholder per docSn, then one per sn. With two
    // docSns and three sns the SQL ends in doc_sn IN (?,?) and sn in(?,?,?), so docSns take
    // positions 2–3 and sns take 4–6. _inputSize is passed along with both lists.
    val _stringBuilder: StringBuilder = StringBuilder("SELECT * FROM nodes where  uid=? and  doc_sn IN (")
    val _inputSize: Int = docSns.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") and sn in(")
    appendPlaceholders(_stringBuilder, sns.size)
    val _sql: String = _stringBuilder.append(") and deleted=0").toString()
    // Apart from the SQL text, the trailing 1 here versus 0 in queryAllByIdsAndSns is the only
    // argument that differs between the two calls.
    return performSuspending(__db, true, false, NodesByIdsQuery(_sql, uid, docSns, _inputSize, sns, 1)) as List<NodesDO>
  }

  // Same lookup as queryByIdsAndSns, but also returns rows marked as deleted.
  public override suspend fun queryAllByIdsAndSns(
    uid: Long,
    docSns: List<String>,
    sns: List<String>,
  ): List<NodesDO> {
    val _stringBuilder: StringBuilder = StringBuilder("SELECT * FROM nodes where  uid=? and  doc_sn IN (")
    val _inputSize: Int = docSns.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") and sn in(")
    appendPlaceholders(_stringBuilder, sns.size)
    val _sql: String = _stringBuilder.append(")").toString()
    return performSuspending(__db, true, false, NodesByIdsQuery(_sql, uid, docSns, _inputSize, sns, 0)) as List<NodesDO>
  }

  public override suspend fun queryVersionsByDocSns(
    uid: Long,
    docSns: List<String>,
  ): List<NodesDO> {
    // Reads only id, sn, doc_sn and data_version. Unlike queryByIds, it keeps deleted rows, so
    // soft-deleted nodes appear in the result.
    val _stringBuilder: StringBuilder = StringBuilder("SELECT id,sn,doc_sn,data_version FROM nodes where uid=? and  doc_sn in(")
    val _inputSize: Int = docSns.size
    appendPlaceholders(_stringBuilder, _inputSize)
    val _sql: String = _stringBuilder.append(")").toString()
    return performSuspending(__db, true, false, SqlQuery(_sql, uid, docSns, 3)) as List<NodesDO>
  }

  public override suspend fun queryByIds(uid: Long, docSns: List<String>): List<NodesDO> {
    // Uses the same filter as queryTreeByIds but without ORDER BY, so no particular row order is
    // guaranteed.
    val _stringBuilder: StringBuilder = StringBuilder("SELECT * FROM nodes where  uid=? and   doc_sn IN (")
    val _inputSize: Int = docSns.size
    appendPlaceholders(_stringBuilder, _inputSize)
    val _sql: String = _stringBuilder.append(") and deleted=0").toString()
    return performSuspending(__db, true, false, SqlQuery(_sql, uid, docSns, 4)) as List<NodesDO>
  }

  public companion object
}
