/*
 * Room data access for the `img` table: every public method runs its SQL on a connection from
 * performSuspending, with reads marked read-only and writes run in a transaction. insert uses the
 * adapter built once in init. getBySn and getWaitSyncList pass prepared statements to readList,
 * which turns each row into an ImgDO and closes the statement.
 */
package com.lordevan.app.infrastructure.repository.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.lordevan.app.infrastructure.repository.model.ImgDO

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class ImgDao_Impl(
  __db: RoomDatabase,
) : ImgDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfImgDO: EntityInsertAdapter<ImgDO>
  init {
    this.__db = __db
    this.__insertAdapterOfImgDO = object : EntityInsertAdapter<ImgDO>() {
      // nullif stores an imageId of 0 as NULL instead of 0. OR IGNORE skips a row that breaks a
      // constraint instead of failing, and no error reaches the caller.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `img` (`id`,`sn`,`uid`,`size`,`local_path`,`sync_server`) VALUES (nullif(?, 0),?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ImgDO) {
        statement.bindLong(1, entity.imageId)
        statement.bindText(2, entity.serialNumber)
        statement.bindLong(3, entity.ownerId)
        statement.bindLong(4, entity.size.toLong())
        statement.bindText(5, entity.localPath)
        // The positions must follow the column order in createQuery, because values are bound by
        // index and not by name.
        statement.bindLong(6, entity.syncServer.toLong())
      }
    }
  }

  public override suspend fun insert(img: ImgDO): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfImgDO.insert(_connection, img)
  }

  public override suspend fun getBySn(uid: Long, sn: String): List<ImgDO> = performSuspending(__db, true, false) { _connection ->
    readList(_connection.prepare("SELECT * FROM img WHERE uid = ? AND sn = ?").apply {
      bindLong(1, uid)
      bindText(2, sn)
    })
  }

  public override suspend fun getWaitSyncList(uid: Long): List<ImgDO> = performSuspending(__db, true, false) { _connection ->
    readList(_connection.prepare("SELECT * FROM img WHERE uid = ? AND sync_server = 0").apply {
      bindLong(1, uid)
    })
  }

  public override suspend fun updateSyncServerBySn(syncServer: Byte, uid: Long, sn: String): Unit = performSuspending(__db, false, true) { _connection ->
    _connection.prepare("UPDATE img SET sync_server = ? WHERE uid = ? AND sn = ?").use { _stmt ->
      _stmt.bindLong(1, syncServer.toLong())
      _stmt.bindLong(2, uid)
      _stmt.bindText(3, sn)
      // A single step runs the update. Nothing reports how many rows matched, so an unknown uid or
      // sn changes nothing and still returns normally.
      _stmt.step()
    }
  }

  /**
   * Reads every row of the prepared statement into an ImgDO and closes the statement.
   */
  private fun readList(_stmt: SQLiteStatement): List<ImgDO> = _stmt.use {
    // The indexes are resolved once by name before the loop. A column missing from the result
    // makes this throw instead of reading the wrong field.
    val _id = getColumnIndexOrThrow(_stmt, "id")
    val _sn = getColumnIndexOrThrow(_stmt, "sn")
    val _uid = getColumnIndexOrThrow(_stmt, "uid")
    val _size = getColumnIndexOrThrow(_stmt, "size")
    val _localPath = getColumnIndexOrThrow(_stmt, "local_path")
    val _syncServer = getColumnIndexOrThrow(_stmt, "sync_server")
    val _result = mutableListOf<ImgDO>()
    while (_stmt.step()) {
      // size and sync_server are read as Long and narrowed. For example, a stored sync_server of
      // 300 becomes the byte 44.
      _result.add(ImgDO(_stmt.getLong(_id), _stmt.getText(_sn), _stmt.getLong(_uid), _stmt.getLong(_size).toInt(),
          _stmt.getText(_localPath), _stmt.getLong(_syncServer).toInt().toByte()))
    }
    _result
  }

  public companion object
}
