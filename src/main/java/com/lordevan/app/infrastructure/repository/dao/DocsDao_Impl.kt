package com.lordevan.app.infrastructure.repository.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.lordevan.app.infrastructure.repository.model.DocsDO

import unnamed.DocsEntityBlock
import unnamed.DocsEntityListBlock
import unnamed.DocsListStateBlock
import unnamed.DocsPairBlock
import unnamed.DocsPsnListBlock
import unnamed.DocsSnBlock
import unnamed.DocsSnFieldsBlock
import unnamed.DocsSnListBlock
import unnamed.DocsSnStateBlock
import unnamed.DocsSnTimeBlock
import unnamed.DocsSnVersionBlock
import unnamed.DocsTextBlock
import unnamed.DocsTimesBlock
import unnamed.UidBlock

/**
 * Room DAO for the `docs` table. Fixed statements sit in the two adapters below and in the shared
 * blocks. Statements with a variable-length IN list are built on each call.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class DocsDao_Impl(
  __db: RoomDatabase,
) : DocsDao {
  val __db: RoomDatabase

  val __insertAdapterOfDocsDO: EntityInsertAdapter<DocsDO>

  val __deleteOrUpdateAdapterOfDocsDO: EntityDeleteOrUpdateAdapter<DocsDO>
  init {
    this.__db = __db
    this.__insertAdapterOfDocsDO = object : EntityInsertAdapter<DocsDO>() {
      // OR REPLACE deletes any row that clashes on a primary or unique key, then inserts this one.
      // A duplicate never throws; it overwrites the whole row, and null fields are written as
      // NULL. The 23 column positions here are the bind indices used in bind().
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `docs` (`title`,`psn`,`uid`,`type`,`style`,`cover`,`top`,`share`,`share_pwd`,`encrypt_pwd`,`data_version`,`collaboration`,`reward`,`preferences`,`words`,`size`,`children`,`collapse`,`id`,`sn`,`create_time`,`update_time`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // A null field binds SQL NULL. Int fields widen to Long because SQLite stores integers as
      // 64-bit. Index n must match the nth column listed above, so reordering the columns means
      // renumbering every bind.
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
        val _tmpShare_pwd: String? = entity.share_pwd
        if (_tmpShare_pwd == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpShare_pwd)
        }
        val _tmpEncrypt_pwd: String? = entity.encrypt_pwd
        if (_tmpEncrypt_pwd == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpEncrypt_pwd)
        }
        val _tmpData_version: Long? = entity.data_version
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
        val _tmpCreate_time: Long? = entity.create_time
        if (_tmpCreate_time == null) {
          statement.bindNull(21)
        } else {
          statement.bindLong(21, _tmpCreate_time)
        }
        val _tmpUpdate_time: Long? = entity.update_time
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
      // OR ABORT stops on a constraint conflict and undoes this statement's changes. id appears
      // twice, once in SET (19) and once in WHERE (24), which gives 24 placeholders for 23
      // columns.
      protected override fun createQuery(): String = "UPDATE OR ABORT `docs` SET `title` = ?,`psn` = ?,`uid` = ?,`type` = ?,`style` = ?,`cover` = ?,`top` = ?,`share` = ?,`share_pwd` = ?,`encrypt_pwd` = ?,`data_version` = ?,`collaboration` = ?,`reward` = ?,`preferences` = ?,`words` = ?,`size` = ?,`children` = ?,`collapse` = ?,`id` = ?,`sn` = ?,`create_time` = ?,`update_time` = ?,`deleted` = ? WHERE `id` = ?"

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
        val _tmpShare_pwd: String? = entity.share_pwd
        if (_tmpShare_pwd == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpShare_pwd)
        }
        val _tmpEncrypt_pwd: String? = entity.encrypt_pwd
        if (_tmpEncrypt_pwd == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpEncrypt_pwd)
        }
        val _tmpData_version: Long? = entity.data_version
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
        val _tmpCreate_time: Long? = entity.create_time
        if (_tmpCreate_time == null) {
          statement.bindNull(21)
        } else {
          statement.bindLong(21, _tmpCreate_time)
        }
        val _tmpUpdate_time: Long? = entity.update_time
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
        // Binds the WHERE key. A null id becomes `id = NULL`, which is never true, so the update
        // matches no row and does not fail.
        val _tmpId_1: Long? = entity.id
        if (_tmpId_1 == null) {
          statement.bindNull(24)
        } else {
          statement.bindLong(24, _tmpId_1)
        }
      }
    }
  }

  // The statement blocks are shared classes; their Int argument selects which statement runs.
  override suspend fun findDoc(uid: Long, sn: String) =
    performSuspending(__db, true, false, DocsSnBlock(0, uid, sn))

  /**
   * Writes pass isReadOnly=false and inTransaction=true, so each call commits or rolls back as a
   * unit. Reads pass the opposite flags.
   */
  override suspend fun insertDoc(docsDO: DocsDO) {
    performSuspending(__db, false, true, DocsEntityBlock(this, docsDO, 1))
  }

  override suspend fun updateStateBySn(state: Int, uid: Long, sn: String, updateTime: Long) =
    performSuspending(__db, false, true, DocsSnStateBlock(updateTime, uid, sn, state))

  override suspend fun updateTimeRange(uid: Long, startTime: Long, endTime: Long) {
    performSuspending(__db, false, true, DocsTimesBlock(startTime, endTime, uid))
  }

  /**
   * updateDoc selects 0 and insertDoc selects 1 on DocsEntityBlock. The list versions reverse
   * this: insertDocs uses 0 and updateDocs uses 1.
   */
  override suspend fun updateDoc(docsDO: DocsDO) {
    performSuspending(__db, false, true, DocsEntityBlock(this, docsDO, 0))
  }

  override suspend fun findSiblings(uid: Long, sn: String) =
    performSuspending(__db, true, false, DocsSnBlock(6, uid, sn))

  override suspend fun findChangedSince(uid: Long, time: Long, sn: String) =
    performSuspending(__db, true, false, DocsSnTimeBlock(uid, sn, time, 5))

  override suspend fun findParent(uid: Long, sn: String) =
    performSuspending(__db, true, false, DocsSnBlock(2, uid, sn))

  override suspend fun countChildren(uid: Long, sn: String) =
    performSuspending(__db, true, false, DocsSnBlock(4, uid, sn))

  /**
   * Writes pass DocsSnTimeBlock the value first, as (value, uid, sn, n). The reads pass (uid, sn,
   * time, n). Keep each call's order as shown.
   */
  override suspend fun updateVersionBySn(uid: Long, version: Long, sn: String) =
    performSuspending(__db, false, true, DocsSnTimeBlock(version, uid, sn, 4))

  override suspend fun updateTitle(uid: Long, sn: String, title: String, time: Long) {
    performSuspending(__db, false, true, DocsTextBlock(title, sn, time, uid, 0))
  }

  override suspend fun getVersionsBySns(uid: Long, sns: List<String>) =
    run {
      // For three sns this builds `... sn in(?,?,?)`: uid binds at 1 and the sns at 2 to 4. An
      // empty list gives `in()`, which SQLite accepts and which matches nothing. Each entry takes
      // one bind slot, so the list must stay under SQLite's limit on variables per statement.
      val _stringBuilder: StringBuilder = StringBuilder()
      _stringBuilder.append("SELECT id,uid,sn,data_version FROM docs where uid=? and sn in(")
      val _inputSize: Int = sns.size
      appendPlaceholders(_stringBuilder, _inputSize)
      _stringBuilder.append(")")
      val _sql: String = _stringBuilder.toString()
      performSuspending(__db, true, false, DocsSnListBlock(_sql, uid, sns, 2))
    }

  override suspend fun getDeletedChildSns(uid: Long, psns: List<String>) =
    run {
      val _stringBuilder: StringBuilder = StringBuilder()
      _stringBuilder.append("select sn from  docs WHERE uid=? and psn in(")
      val _inputSize: Int = psns.size
      appendPlaceholders(_stringBuilder, _inputSize)
      // Only children in state 1 or 2 are returned. Rows in any other state, 4 included, are left
      // out.
      _stringBuilder.append(") and deleted in(1,2)")
      val _sql: String = _stringBuilder.toString()
      performSuspending(__db, true, false, DocsSnListBlock(_sql, uid, psns, 0))
    }

  override suspend fun getPurgeableBySns(uid: Long, sns: List<String>, time: Long) =
    run {
      val _stringBuilder: StringBuilder = StringBuilder()
      _stringBuilder.append("SELECT sn,deleted FROM docs where uid=? and sn in(")
      val _inputSize: Int = sns.size
      appendPlaceholders(_stringBuilder, _inputSize)
      // The time placeholder comes after the list, so its index moves with the list size. With
      // three sns, uid is 1, the sns are 2 to 4 and time is 5, which is why _inputSize is passed
      // along. Rows in state 4 match whatever their update_time is. Rows in state 1 match only
      // when updated before time.
      _stringBuilder.append(") and  ((deleted=1 and update_time <")
      _stringBuilder.append("?")
      _stringBuilder.append(") or deleted = 4 )")
      val _sql: String = _stringBuilder.toString()
      performSuspending(__db, true, false, DocsListStateBlock(_sql, uid, sns, _inputSize, time))
    }

  override suspend fun findUpdatedSince(uid: Long, time: Long) =
    performSuspending(__db, true, false, DocsPairBlock(uid, time, 0))

  override suspend fun updateDeletedBySns(deleted: Int, uid: Long, sns: List<String>, updateTime: Long) =
    run {
      val _stringBuilder: StringBuilder = StringBuilder()
      // deleted binds at 1, updateTime at 2, uid at 3 and the sns from 4. data_version grows by
      // one on each matched row. A NULL data_version stays NULL, since NULL + 1 is NULL.
      _stringBuilder.append("update docs set deleted=? , data_version=data_version+1,update_time=? WHERE uid=? and sn in(")
      val _inputSize: Int = sns.size
      appendPlaceholders(_stringBuilder, _inputSize)
      _stringBuilder.append(")")
      val _sql: String = _stringBuilder.toString()
      performSuspending(__db, false, true, DocsListStateBlock(_sql, deleted, updateTime, uid, sns, 1))
    }

  override suspend fun findAll(uid: Long) =
    performSuspending(__db, true, false, UidBlock(uid, 3))

  override suspend fun updateDocs(docs: List<DocsDO>) {
    performSuspending(__db, false, true, DocsEntityListBlock(this, docs, 1))
  }

  override suspend fun updatePsn(uid: Long, sn: String, psn: String, time: Long) {
    performSuspending(__db, false, true, DocsTextBlock(psn, sn, time, uid, 1))
  }

  override suspend fun findRoots(uid: Long) =
    performSuspending(__db, true, false, UidBlock(uid, 5))

  override suspend fun findDeletedSince(uid: Long, time: Long) =
    performSuspending(__db, true, false, DocsPairBlock(uid, time, 2))

  /**
   * Blocks the calling thread until the query returns.
   */
  override fun findDocBlocking(uid: Long, sn: String): DocsDO? =
    performBlocking(__db, true, false, DocsSnBlock(5, uid, sn))

  override suspend fun countAll(uid: Long) =
    performSuspending(__db, true, false, UidBlock(uid, 2))

  override suspend fun updateTimeBySn(uid: Long, time: Long, sn: String) =
    performSuspending(__db, false, true, DocsSnTimeBlock(time, uid, sn, 1))

  override suspend fun countUpdatedSince(uid: Long, time: Long) =
    performSuspending(__db, true, false, DocsPairBlock(uid, time, 3))

  override suspend fun findChildren(uid: Long, sn: String) =
    performSuspending(__db, true, false, DocsSnBlock(1, uid, sn))

  override suspend fun findDeleted(uid: Long) =
    performSuspending(__db, true, false, UidBlock(uid, 4))

  override suspend fun restoreByPsns(uid: Long, psns: List<String>, updateTime: Long) =
    run {
      val _stringBuilder: StringBuilder = StringBuilder()
      // Restores only rows in state 1 or 2; rows in state 4 stay as they are. updateTime binds at
      // 1, uid at 2 and the psns from 3.
      _stringBuilder.append("update docs set deleted=0 , data_version=data_version+1,update_time=? WHERE uid=? and psn in(")
      val _inputSize: Int = psns.size
      appendPlaceholders(_stringBuilder, _inputSize)
      _stringBuilder.append(") and deleted in(1,2)")
      val _sql: String = _stringBuilder.toString()
      performSuspending(__db, false, true, DocsPsnListBlock(_sql, updateTime, uid, psns, 0))
    }

  /**
   * This write passes DocsPairBlock (time, uid), the reverse of the (uid, time) order used by the
   * reads.
   */
  override suspend fun markSyncedBefore(uid: Long, time: Long) =
    performSuspending(__db, false, true, DocsPairBlock(time, uid, 1))

  override suspend fun updateTopBySn(uid: Long, top: Long, sn: String) {
    performSuspending(__db, false, true, DocsSnTimeBlock(top, uid, sn, 0))
  }

  override suspend fun findChildrenSince(uid: Long, time: Long, sn: String) =
    performSuspending(__db, true, false, DocsSnTimeBlock(uid, sn, time, 2))

  override suspend fun insertDocs(docs: List<DocsDO>) {
    performSuspending(__db, false, true, DocsEntityListBlock(this, docs, 0))
  }

  override fun findDocVersionBlocking(uid: Long, sn: String, version: Long): DocsDO? =
    performBlocking(__db, true, false, DocsSnTimeBlock(uid, sn, version, 3))

  override suspend fun updateDocFields(uid: Long, sn: String, version: Long, title: String, updateTime: Long) {
    performSuspending(__db, false, true, DocsSnFieldsBlock(version, title, updateTime, uid, sn))
  }

  override suspend fun purgeByPsns(uid: Long, psns: List<String>, updateTime: Long) =
    run {
      val _stringBuilder: StringBuilder = StringBuilder()
      // Moves children in state 1 or 2 to state 4. Rows in other states are not touched, so their
      // version and update_time stay unchanged.
      _stringBuilder.append("update docs set deleted=4 , data_version=data_version+1,update_time=? WHERE uid=? and psn in(")
      val _inputSize: Int = psns.size
      appendPlaceholders(_stringBuilder, _inputSize)
      _stringBuilder.append(") and deleted in(1,2)")
      val _sql: String = _stringBuilder.toString()
      performSuspending(__db, false, true, DocsPsnListBlock(_sql, updateTime, uid, psns, 1))
    }

  override suspend fun updateCountsBySn(uid: Long, sn: String, count: Long, size: Long) {
    performSuspending(__db, false, true, DocsSnVersionBlock(count, size, uid, sn))
  }

  override suspend fun findMaxVersion(uid: Long) =
    performSuspending(__db, true, false, UidBlock(uid, 6))

  override suspend fun updateDeletedByPsns(deleted: Int, uid: Long, psns: List<String>, updateTime: Long) =
    run {
      val _stringBuilder: StringBuilder = StringBuilder()
      // Unlike restoreByPsns and purgeByPsns, there is no state filter. Every child of the listed
      // parents gets the given state and a version bump.
      _stringBuilder.append("update docs set deleted = ? , data_version=data_version+1,update_time=? WHERE uid=? and psn in(")
      val _inputSize: Int = psns.size
      appendPlaceholders(_stringBuilder, _inputSize)
      _stringBuilder.append(")")
      val _sql: String = _stringBuilder.toString()
      performSuspending(__db, false, true, DocsListStateBlock(_sql, deleted, updateTime, uid, psns, 0))
    }

  override suspend fun getDocsBySns(uid: Long, sns: List<String>) =
    run {
      val _stringBuilder: StringBuilder = StringBuilder()
      // SELECT * returns every column, while getVersionsBySns returns only id, uid, sn and
      // data_version.
      _stringBuilder.append("SELECT * FROM docs where uid=? and sn in(")
      val _inputSize: Int = sns.size
      appendPlaceholders(_stringBuilder, _inputSize)
      _stringBuilder.append(")")
      val _sql: String = _stringBuilder.toString()
      performSuspending(__db, true, false, DocsSnListBlock(_sql, uid, sns, 1))
    }

  override suspend fun findSubtree(uid: Long, sn: String) =
    performSuspending(__db, true, false, DocsSnBlock(3, uid, sn))

  companion object
}
