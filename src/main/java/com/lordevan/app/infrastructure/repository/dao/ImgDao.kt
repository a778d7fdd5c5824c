package com.lordevan.app.infrastructure.repository.dao

import androidx.room.Dao
import androidx.room.Insert

import com.lordevan.app.infrastructure.repository.model.ImgDO

@Dao
@Suppress("UNCHECKED_CAST")
interface ImgDao {
    /**
     * The default conflict strategy aborts: a duplicate key throws and nothing is inserted.
     */
    @Insert
    suspend fun insert(imgDO: ImgDO)
}
