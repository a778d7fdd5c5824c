package com.lordevan.app.infrastructure.repository.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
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
      // nullif turns an imageId of 0 into NULL, and OR IGNORE skips a row that hits a constraint
      // instead of failing.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `img` (`id`,`sn`,`uid`,`size`,`local_path`,`sync_server`) VALUES (nullif(?, 0),?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ImgDO) {
        statement.bindLong(1, entity.imageId)
        statement.bindText(2, entity.serialNumber)
        statement.bindLong(3, entity.ownerId)
        statement.bindLong(4, entity.size)
        statement.bindText(5, entity.localPath)
        statement.bindLong(6, entity.syncServer)
      }
    }
  }

  /**
   * Runs on a writable connection inside a transaction; an ignored insert still returns normally.
   */
  public override suspend fun insert(img: ImgDO): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfImgDO.insert(_connection, img)
  }

  public companion object
}
