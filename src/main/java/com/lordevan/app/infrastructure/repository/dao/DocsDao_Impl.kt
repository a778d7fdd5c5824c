/*
 * Reads and writes rows of the `docs` table through a Room database, with every call scoped by
 * user (uid) except findById. Whole rows are written by two adapters built once in init: an
 * insert-or-replace adapter and an update-by-id adapter. The single-row methods and
 * insertDoc/updateDoc hand fixed work to helper classes, while the list-taking methods build their
 * IN clause at call time. Each call goes through performSuspending or performBlocking on the
 * shared `__db`, which runs the given block on a connection.
 */
package com.lordevan.app.infrastructure.repository.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.lordevan.app.infrastructure.repository.model.DocsDO

import unnamed.DocDeletedUpdater
import unnamed.DocIdsQuery
import unnamed.DocQueryLambda
import unnamed.DocTopShifter
import unnamed.DocTopUpdater
import unnamed.DocUpdater
import unnamed.DocsDaoCallback
import unnamed.DocsQuery
import unnamed.DocsQueryAction
import unnamed.DocsQueryFunction
import unnamed.NoteQueryFunction
import unnamed.SqlQuery
import unnamed.UpdateDocPositionAction

/**
 * The `as` casts below narrow each call's untyped result to the declared return type; a cast to
 * List<DocsDO> or List<String> cannot check the element type at run time, hence UNCHECKED_CAST.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class DocsDao_Impl(
  __db: RoomDatabase,
) : DocsDao {
  /**
   * The one database that every method runs against; it is passed as the first argument of every
   * performSuspending and performBlocking call.
   */
  val __db: RoomDatabase

  /**
   * Writes whole DocsDO rows. It is used directly by insertDocs and is public, so helpers handed
   * `this`, such as DocsDaoCallback, can reach it.
   */
  val __insertAdapterOfDocsDO: EntityInsertAdapter<DocsDO>

  /**
   * Updates whole DocsDO rows matched by id. It is used by updateDocs and, like the insert
   * adapter, is reachable by helpers given `this`.
   */
  val __deleteOrUpdateAdapterOfDocsDO: EntityDeleteOrUpdateAdapter<DocsDO>
  /**
   * The fields are set here and not at their declaration because the constructor parameter has the
   * same name as the property.
   */
  init {
    // The right-hand `__db` is the constructor parameter, which shadows the property inside init.
    this.__db = __db
    this.__insertAdapterOfDocsDO = object : EntityInsertAdapter<DocsDO>() {
      // OR REPLACE makes a clash on a unique or primary key delete the old row and write this one,
      // so inserting an existing row overwrites it instead of failing. The column order here fixes
      // the bind indexes 1 to 23 used below.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `docs` (`title`,`psn`,`uid`,`type`,`style`,`cover`,`top`,`share`,`share_pwd`,`encrypt_pwd`,`data_version`,`collaboration`,`reward`,`preferences`,`words`,`size`,`children`,`collapse`,`id`,`sn`,`create_time`,`update_time`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Each field is bound at its column's position, and a null field becomes SQL NULL. Moving a
      // column in the query without moving its bind shifts every value after it.
      protected override fun bind(statement: SQLiteStatement, entity: DocsDO) {
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, _tmpTitle)
        }
        val _tmpPsn: String? = entity.psn
        if (_tmpPsn == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpPsn)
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
          // SQLite integers are 64-bit and the statement has only bindLong, so Int fields are
          // widened with toLong; no value is lost.
          statement.bindLong(4, _tmpType.toLong())
        }
        val _tmpStyle: Int? = entity.style
        if (_tmpStyle == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpStyle.toLong())
        }
        val _tmpCover: String? = entity.cover
        if (_tmpCover == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpCover)
        }
        val _tmpTop: Long? = entity.top
        if (_tmpTop == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpTop)
        }
        val _tmpShare: Int? = entity.share
        if (_tmpShare == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpShare.toLong())
        }
        val _tmpShare_pwd: String? = entity.sharePwd
        if (_tmpShare_pwd == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpShare_pwd)
        }
        val _tmpEncrypt_pwd: String? = entity.encryptPwd
        if (_tmpEncrypt_pwd == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpEncrypt_pwd)
        }
        val _tmpData_version: Long? = entity.dataVersion
        if (_tmpData_version == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpData_version)
        }
        val _tmpCollaboration: Int? = entity.collaboration
        if (_tmpCollaboration == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpCollaboration.toLong())
        }
        val _tmpReward: Int? = entity.reward
        if (_tmpReward == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpReward.toLong())
        }
        val _tmpPreferences: String? = entity.preferences
        if (_tmpPreferences == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpPreferences)
        }
        val _tmpWords: Int? = entity.words
        if (_tmpWords == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmpWords.toLong())
        }
        val _tmpSize: Long? = entity.size
        if (_tmpSize == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmpSize)
        }
        val _tmpChildren: Int? = entity.children
        if (_tmpChildren == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmpChildren.toLong())
        }
        val _tmpCollapse: Int? = entity.collapse
        if (_tmpCollapse == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmpCollapse.toLong())
        }
        // id is bound at 19, after the 18 content columns, matching its place in the column list.
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.bindNull(19)
        } else {
          statement.bindLong(19, _tmpId)
        }
        val _tmpSn: String? = entity.sn
        if (_tmpSn == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpSn)
        }
        val _tmpCreate_time: Long? = entity.createTime
        if (_tmpCreate_time == null) {
          statement.bindNull(21)
        } else {
          statement.bindLong(21, _tmpCreate_time)
        }
        val _tmpUpdate_time: Long? = entity.updateTime
        if (_tmpUpdate_time == null) {
          statement.bindNull(22)
        } else {
          statement.bindLong(22, _tmpUpdate_time)
        }
        val _tmpDeleted: Int? = entity.deleted
        if (_tmpDeleted == null) {
          statement.bindNull(23)
        } else {
          statement.bindLong(23, _tmpDeleted.toLong())
        }
      }
    }
    this.__deleteOrUpdateAdapterOfDocsDO = object : EntityDeleteOrUpdateAdapter<DocsDO>() {
      // There are 24 placeholders: 1 to 23 set every column, including id itself, and 24 is the id
      // in WHERE. OR ABORT stops this one statement on a constraint clash and undoes its changes.
      protected override fun createQuery(): String = "UPDATE OR ABORT `docs` SET `title` = ?,`psn` = ?,`uid` = ?,`type` = ?,`style` = ?,`cover` = ?,`top` = ?,`share` = ?,`share_pwd` = ?,`encrypt_pwd` = ?,`data_version` = ?,`collaboration` = ?,`reward` = ?,`preferences` = ?,`words` = ?,`size` = ?,`children` = ?,`collapse` = ?,`id` = ?,`sn` = ?,`create_time` = ?,`update_time` = ?,`deleted` = ? WHERE `id` = ?"

      // Bind indexes 1 to 23 follow the insert adapter's order exactly; only index 24 is extra.
      protected override fun bind(statement: SQLiteStatement, entity: DocsDO) {
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, _tmpTitle)
        }
        val _tmpPsn: String? = entity.psn
        if (_tmpPsn == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpPsn)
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
        val _tmpCover: String? = entity.cover
        if (_tmpCover == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpCover)
        }
        val _tmpTop: Long? = entity.top
        if (_tmpTop == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpTop)
        }
        val _tmpShare: Int? = entity.share
        if (_tmpShare == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpShare.toLong())
        }
        val _tmpShare_pwd: String? = entity.sharePwd
        if (_tmpShare_pwd == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpShare_pwd)
        }
        val _tmpEncrypt_pwd: String? = entity.encryptPwd
        if (_tmpEncrypt_pwd == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpEncrypt_pwd)
        }
        val _tmpData_version: Long? = entity.dataVersion
        if (_tmpData_version == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpData_version)
        }
        val _tmpCollaboration: Int? = entity.collaboration
        if (_tmpCollaboration == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpCollaboration.toLong())
        }
        val _tmpReward: Int? = entity.reward
        if (_tmpReward == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpReward.toLong())
        }
        val _tmpPreferences: String? = entity.preferences
        if (_tmpPreferences == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpPreferences)
        }
        val _tmpWords: Int? = entity.words
        if (_tmpWords == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmpWords.toLong())
        }
        val _tmpSize: Long? = entity.size
        if (_tmpSize == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmpSize)
        }
        val _tmpChildren: Int? = entity.children
        if (_tmpChildren == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmpChildren.toLong())
        }
        val _tmpCollapse: Int? = entity.collapse
        if (_tmpCollapse == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmpCollapse.toLong())
        }
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.bindNull(19)
        } else {
          statement.bindLong(19, _tmpId)
        }
        val _tmpSn: String? = entity.sn
        if (_tmpSn == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpSn)
        }
        val _tmpCreate_time: Long? = entity.createTime
        if (_tmpCreate_time == null) {
          statement.bindNull(21)
        } else {
          statement.bindLong(21, _tmpCreate_time)
        }
        val _tmpUpdate_time: Long? = entity.updateTime
        if (_tmpUpdate_time == null) {
          statement.bindNull(22)
        } else {
          statement.bindLong(22, _tmpUpdate_time)
        }
        val _tmpDeleted: Int? = entity.deleted
        if (_tmpDeleted == null) {
          statement.bindNull(23)
        } else {
          statement.bindLong(23, _tmpDeleted.toLong())
        }
        // The same id is bound again for WHERE, so the row is found by its current id and id is
        // rewritten with the same value. If id is null, `id = NULL` is never true and no row
        // changes.
        val _tmpId_1: Long? = entity.id
        if (_tmpId_1 == null) {
          statement.bindNull(24)
        } else {
          statement.bindLong(24, _tmpId_1)
        }
      }
    }
  }


  // Fixed statements run through the shared statement classes in `unnamed`; their Int argument
  // selects which statement runs. Reads pass isReadOnly=true and inTransaction=false, writes the
  // opposite, so each write commits or rolls back as a unit.
  override suspend fun findFolderBySn(uid: Long, sn: String) =
    performSuspending(__db, true, false, NoteQueryFunction(0, uid, sn)) as DocsDO?

  override suspend fun findByPsn(uid: Long, psn: String) =
    performSuspending(__db, true, false, NoteQueryFunction(1, uid, psn)) as List<DocsDO>

  /**
   * This uses selector 2 where findByPsn uses 1, with identical arguments, so only the statement
   * chosen differs.
   */
  override suspend fun findByPsnOrderById(uid: Long, psn: String) =
    performSuspending(__db, true, false, NoteQueryFunction(2, uid, psn)) as List<DocsDO>

  override suspend fun findFoldersByPsn(uid: Long, psn: String) =
    performSuspending(__db, true, false, NoteQueryFunction(3, uid, psn)) as List<DocsDO>

  /**
   * This uses selector 4. findBySn and findDocBlocking both use selector 5, but findDocBlocking
   * goes through performBlocking and holds the calling thread until the read finishes.
   */
  override suspend fun findBySnIncludingDeleted(uid: Long, sn: String) =
    performSuspending(__db, true, false, NoteQueryFunction(4, uid, sn)) as DocsDO?

  override suspend fun findBySn(uid: Long, sn: String) =
    performSuspending(__db, true, false, NoteQueryFunction(5, uid, sn)) as DocsDO?

  override fun findDocBlocking(uid: Long, sn: String): DocsDO? =
    performBlocking(__db, true, false, NoteQueryFunction(5, uid, sn)) as DocsDO?

  override suspend fun countChildren(uid: Long, psn: String) =
    performSuspending(__db, true, false, NoteQueryFunction(6, uid, psn)) as Int

  /**
   * DocQueryLambda takes (value, selector), the reverse of NoteQueryFunction's (selector, ...)
   * order. The sums and counts here come back as Long, while countChildren above casts to Int.
   */
  override suspend fun sumWords(uid: Long) =
    performSuspending(__db, true, false, DocQueryLambda(uid, 2)) as Long

  override suspend fun countDocsAndFolders(uid: Long) =
    performSuspending(__db, true, false, DocQueryLambda(uid, 3)) as Long

  /**
   * The value passed is the row id, not a uid, so this lookup is the one call in this group that
   * is not scoped by user.
   */
  override suspend fun findById(id: Long) =
    performSuspending(__db, true, false, DocQueryLambda(id, 4)) as DocsDO?

  override suspend fun findDeletedSns(uid: Long) =
    performSuspending(__db, true, false, DocQueryLambda(uid, 5)) as List<String>

  override suspend fun countDocs(uid: Long) =
    performSuspending(__db, true, false, DocQueryLambda(uid, 6)) as Long

  /**
   * DocsQueryFunction takes its selector last. The reads pass (uid, time) and use selectors 0, 2
   * and 3.
   */
  override suspend fun findVersions(uid: Long, time: Long) =
    performSuspending(__db, true, false, DocsQueryFunction(uid, time, 0)) as List<DocsDO>

  /**
   * This write passes DocsQueryFunction (time, uid), the reverse of the (uid, time) order used by
   * the reads.
   */
  override suspend fun purgeRecycleBin(updateTime: Long, uid: Long) =
    performSuspending(__db, false, true, DocsQueryFunction(updateTime, uid, 1)) as Int

  /**
   * This has the same arguments as findVersions; only selector 2 picks a different statement.
   */
  override suspend fun findRecycleBin(uid: Long, time: Long) =
    performSuspending(__db, true, false, DocsQueryFunction(uid, time, 2)) as List<DocsDO>

  override suspend fun findLastUpdated(uid: Long, time: Long) =
    performSuspending(__db, true, false, DocsQueryFunction(uid, time, 3)) as DocsDO?

  /**
   * The reads pass DocsQueryAction (uid, sn, time, n); the writes pass the value first, as
   * (value, uid, sn, n). Keep each call's order as shown.
   */
  override suspend fun findDeletedBySn(uid: Long, sn: String, time: Long) =
    performSuspending(__db, true, false, DocsQueryAction(uid, sn, time, 3)) as DocsDO?

  override suspend fun findDeletedByPsn(uid: Long, psn: String, time: Long) =
    performSuspending(__db, true, false, DocsQueryAction(uid, psn, time, 2)) as List<DocsDO>

  /**
   * This is selector 5, against selector 2 for findDeletedByPsn, with identical arguments.
   */
  override suspend fun findDeletedByPsnOrderById(uid: Long, psn: String, time: Long) =
    performSuspending(__db, true, false, DocsQueryAction(uid, psn, time, 5)) as List<DocsDO>

  /**
   * The time comes first here, matching the write order described above, even though the method
   * parameters already list it first.
   */
  override suspend fun restoreBySn(time: Long, uid: Long, sn: String) =
    performSuspending(__db, false, true, DocsQueryAction(time, uid, sn, 1)) as Int

  /**
   * This matches restoreBySn in argument shape; selector 4 picks a different statement.
   */
  override suspend fun purgeBySn(updateTime: Long, uid: Long, sn: String) =
    performSuspending(__db, false, true, DocsQueryAction(updateTime, uid, sn, 4)) as Int

  /**
   * Unlike the other writes, whatever performSuspending returns is dropped, so callers get Unit.
   */
  override suspend fun accumulateDataVersion(updateTime: Long, uid: Long, sn: String) {
    performSuspending(__db, false, true, DocsQueryAction(updateTime, uid, sn, 0))
  }

  /**
   * The SQL is built per call because the IN list has one `?` per sn. For example, three sns give
   * `sn in(?,?,?)`, with uid bound at 1 and the sns at 2 to 4.
   */
  override suspend fun getVersionsBySns(uid: Long, sns: List<String>) =
    run {
      val _stringBuilder: StringBuilder = StringBuilder()
      // Only four columns are selected, so the other fields of each returned DocsDO are not filled
      // from the row.
      _stringBuilder.append("SELECT id,uid,sn,data_version FROM docs where uid=? and sn in(")
      val _inputSize: Int = sns.size
      // This appends _inputSize placeholders separated by commas. An empty list appends nothing
      // and leaves `in()`.
      appendPlaceholders(_stringBuilder, _inputSize)
      _stringBuilder.append(")")
      val _sql: String = _stringBuilder.toString()
      performSuspending(__db, true, false, SqlQuery(_sql, uid, sns, 2)) as List<DocsDO>
    }

  /**
   * This returns only the sn of rows under the given parents whose deleted value is 1 or 2; other
   * values, such as 0 or 4, are skipped.
   */
  override suspend fun getDeletedChildSns(uid: Long, psns: List<String>) =
    run {
      val _stringBuilder: StringBuilder = StringBuilder()
      _stringBuilder.append("select sn from  docs WHERE uid=? and psn in(")
      val _inputSize: Int = psns.size
      appendPlaceholders(_stringBuilder, _inputSize)
      _stringBuilder.append(") and deleted in(1,2)")
      val _sql: String = _stringBuilder.toString()
      performSuspending(__db, true, false, SqlQuery(_sql, uid, psns, 0)) as List<String>
    }

  /**
   * A row matches if it is deleted=1 and older than time, or if it is deleted=4 at any age. It
   * must also belong to uid and be in sns.
   */
  override suspend fun getPurgeableBySns(uid: Long, sns: List<String>, time: Long) =
    run {
      val _stringBuilder: StringBuilder = StringBuilder()
      _stringBuilder.append("SELECT sn,deleted FROM docs where uid=? and sn in(")
      val _inputSize: Int = sns.size
      appendPlaceholders(_stringBuilder, _inputSize)
      // The outer parentheses keep the OR inside the uid and sn filter. Without them, `or deleted
      // = 4` would match rows of any user and any sn.
      _stringBuilder.append(") and  ((deleted=1 and update_time <")
      // The time placeholder comes after the list. For three sns it is parameter 5 (uid is 1 and
      // the sns are 2 to 4), and the list size is passed to DocsQuery along with the list.
      _stringBuilder.append("?")
      _stringBuilder.append(") or deleted = 4 )")
      val _sql: String = _stringBuilder.toString()
      performSuspending(__db, true, false, DocsQuery(_sql, uid, sns, _inputSize, time)) as List<DocsDO>
    }

  /**
   * This is the same pattern as getVersionsBySns, but with SELECT *, so every field of each DocsDO
   * comes from its row.
   */
  override suspend fun getDocsBySns(uid: Long, sns: List<String>) =
    run {
      val _stringBuilder: StringBuilder = StringBuilder()
      _stringBuilder.append("SELECT * FROM docs where uid=? and sn in(")
      val _inputSize: Int = sns.size
      appendPlaceholders(_stringBuilder, _inputSize)
      _stringBuilder.append(")")
      val _sql: String = _stringBuilder.toString()
      performSuspending(__db, true, false, SqlQuery(_sql, uid, sns, 1)) as List<DocsDO>
    }

  /**
   * DocsDaoCallback runs the insert adapter for 0 and the update adapter for any other value.
   */
  override suspend fun insertDoc(docsDO: DocsDO) {
    // With inTransaction=true, the single insert commits on its own or rolls back on failure.
    performSuspending(__db, false, true, DocsDaoCallback(this, docsDO, 0))
  }

  override suspend fun updateDoc(docsDO: DocsDO) {
    performSuspending(__db, false, true, DocsDaoCallback(this, docsDO, 1))
  }

  override suspend fun insertDocs(docs: List<DocsDO>) {
    // The whole list is inserted in one transaction, so an exception rolls back the entire batch.
    // A key clash replaces the old row instead of throwing, because of OR REPLACE.
    performSuspending(__db, false, true) { _connection -> __insertAdapterOfDocsDO.insert(_connection, docs) }
  }

  override suspend fun updateDocs(docs: List<DocsDO>) {
    // Each entity runs the update-by-id statement. One whose id matches no row changes nothing and
    // does not raise an error.
    performSuspending(__db, false, true) { _connection -> __deleteOrUpdateAdapterOfDocsDO.handleMultiple(_connection, docs) }
  }

  /**
   * The helper receives (updateTime, uid, sn, deleted), which is not the method's parameter order.
   * Keep this mapping if either signature changes.
   */
  override suspend fun updateDeleted(deleted: Int, uid: Long, sn: String, updateTime: Long) =
    performSuspending(__db, false, true, DocDeletedUpdater(updateTime, uid, sn, deleted)) as Int

  override suspend fun updateDeletedBySns(deleted: Int, uid: Long, sns: List<String>, updateTime: Long) =
    run {
      val _stringBuilder: StringBuilder = StringBuilder()
      // Placeholder order: deleted is 1, update_time is 2, uid is 3, and the sns start at 4. For
      // example, two sns take 4 and 5. Every matched row also gets data_version increased by one.
      _stringBuilder.append("update docs set deleted=? , data_version=data_version+1,update_time=? WHERE uid=? and sn in(")
      val _inputSize: Int = sns.size
      appendPlaceholders(_stringBuilder, _inputSize)
      _stringBuilder.append(")")
      val _sql: String = _stringBuilder.toString()
      // The DocsQuery arguments follow the placeholder order, and its last argument, 1, sets this
      // apart from the psn variant below, which passes 0.
      performSuspending(__db, false, true, DocsQuery(_sql, deleted, updateTime, uid, sns, 1)) as Int
    }

  override suspend fun updateDeletedByPsns(deleted: Int, uid: Long, psns: List<String>, updateTime: Long) =
    run {
      val _stringBuilder: StringBuilder = StringBuilder()
      // This works like updateDeletedBySns, but matches children by psn. It sets deleted for every
      // row under the listed parents, whatever their current state.
      _stringBuilder.append("update docs set deleted = ? , data_version=data_version+1,update_time=? WHERE uid=? and psn in(")
      val _inputSize: Int = psns.size
      appendPlaceholders(_stringBuilder, _inputSize)
      _stringBuilder.append(")")
      val _sql: String = _stringBuilder.toString()
      performSuspending(__db, false, true, DocsQuery(_sql, deleted, updateTime, uid, psns, 0)) as Int
    }

  override suspend fun restoreByPsns(uid: Long, psns: List<String>, updateTime: Long) =
    run {
      val _stringBuilder: StringBuilder = StringBuilder()
      // Only rows in state 1 or 2 go back to 0. A row already at 0, or at 4, is left as it is and
      // does not get its version bumped.
      _stringBuilder.append("update docs set deleted=0 , data_version=data_version+1,update_time=? WHERE uid=? and psn in(")
      val _inputSize: Int = psns.size
      appendPlaceholders(_stringBuilder, _inputSize)
      _stringBuilder.append(") and deleted in(1,2)")
      val _sql: String = _stringBuilder.toString()
      performSuspending(__db, false, true, DocIdsQuery(_sql, updateTime, uid, psns, 0)) as Int
    }

  /**
   * This moves rows under the parents from state 1 or 2 to 4. getPurgeableBySns then matches these
   * at any age, while state 1 only matches once it is older than its cutoff.
   */
  override suspend fun purgeByPsns(uid: Long, psns: List<String>, updateTime: Long) =
    run {
      val _stringBuilder: StringBuilder = StringBuilder()
      _stringBuilder.append("update docs set deleted=4 , data_version=data_version+1,update_time=? WHERE uid=? and psn in(")
      val _inputSize: Int = psns.size
      appendPlaceholders(_stringBuilder, _inputSize)
      _stringBuilder.append(") and deleted in(1,2)")
      val _sql: String = _stringBuilder.toString()
      performSuspending(__db, false, true, DocIdsQuery(_sql, updateTime, uid, psns, 1)) as Int
    }

  /**
   * DocUpdater takes the same argument order for the title and preferences updates; only the last
   * value, 0 or 1, chooses which column is set.
   */
  override suspend fun updateTitle(title: String, sn: String, updateTime: Long, uid: Long) {
    performSuspending(__db, false, true, DocUpdater(title, sn, updateTime, uid, 0))
  }

  override suspend fun updatePreferences(preferences: String, sn: String, updateTime: Long, uid: Long) {
    performSuspending(__db, false, true, DocUpdater(preferences, sn, updateTime, uid, 1))
  }

  /**
   * The statement is prepared here instead of in a helper. The bind indexes follow the SQL: uid is
   * 3 and sn is 4, though the parameters list sn before uid.
   */
  override suspend fun updateWords(words: Int, sn: String, updateTime: Long, uid: Long) {
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("update docs set words=?,data_version=data_version+1,update_time=? WHERE uid=? and sn =?")
      try {
        _stmt.bindLong(1, words.toLong())
        _stmt.bindLong(2, updateTime)
        _stmt.bindLong(3, uid)
        _stmt.bindText(4, sn)
        // A single step runs the UPDATE; there are no result rows to read.
        _stmt.step()
      } finally {
        // Closing in finally releases the statement even when a bind or the step throws, before
        // the transaction ends.
        _stmt.close()
      }
    }
  }

  /**
   * No sn is passed, so this call is not narrowed to a single document by sn.
   */
  override suspend fun shiftTop(uid: Long, shift: Long, updateTime: Long) {
    performSuspending(__db, false, true, DocTopShifter(shift, updateTime, uid))
  }

  /**
   * The helper takes (top, updateTime, uid, sn), a different order from the method parameters.
   */
  override suspend fun updateTop(uid: Long, sn: String, top: Long, updateTime: Long) {
    performSuspending(__db, false, true, DocTopUpdater(top, updateTime, uid, sn))
  }

  /**
   * top and psn are written in one performSuspending call, so both changes land in the same
   * transaction or neither does.
   */
  override suspend fun updateTopAndPsn(uid: Long, sn: String, top: Long, psn: String, updateTime: Long) {
    performSuspending(__db, false, true, UpdateDocPositionAction(top, psn, updateTime, uid, sn))
  }

  companion object
}
