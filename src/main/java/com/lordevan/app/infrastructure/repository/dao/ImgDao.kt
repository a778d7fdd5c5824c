package com.lordevan.app.infrastructure.repository.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.lordevan.app.infrastructure.repository.model.ImgDO

@Dao
@Suppress("UNCHECKED_CAST")
interface ImgDao {
    /**
     * A row that hits a key (an existing sn or id) is skipped instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(imgDO: ImgDO)

    @Query("SELECT * FROM img WHERE uid = :uid AND sn = :sn")
    suspend fun getBySn(uid: Long, sn: String): List<ImgDO>

    /** Images of the user not yet uploaded (sync_server 0). */
    @Query("SELECT * FROM img WHERE uid = :uid AND sync_server = 0")
    suspend fun getWaitSyncList(uid: Long): List<ImgDO>

    @Query("UPDATE img SET sync_server = :syncServer WHERE uid = :uid AND sn = :sn")
    suspend fun updateSyncServerBySn(syncServer: Byte, uid: Long, sn: String)
}
