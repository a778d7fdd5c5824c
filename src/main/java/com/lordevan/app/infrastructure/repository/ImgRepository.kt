/*
 * Thin wrapper over ImgDao that runs each query and update on Dispatchers.IO, so callers can
 * suspend on it from any thread.
 */
package com.lordevan.app.infrastructure.repository

import com.lordevan.app.infrastructure.repository.dao.ImgDao
import com.lordevan.app.infrastructure.repository.model.ImgDO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImgRepository(private val imgDao: ImgDao) {

    suspend fun saveImg(ido: ImgDO): Unit = withContext(Dispatchers.IO) {
        imgDao.insert(ido)
    }


    /**
     * The nullable result comes from imgDao unchanged, so callers must handle both null and an
     * empty list.
     */
    suspend fun getBySn(uid: Long, sn: String): List<ImgDO>? = withContext(Dispatchers.IO) {
        imgDao.getBySn(uid, sn)
    }


    suspend fun getWaitSyncList(uid: Long): List<ImgDO>? = withContext(Dispatchers.IO) {
        imgDao.getWaitSyncList(uid)
    }

    /**
     * Writes the syncServer flag for the rows imgDao matches by uid and sn, the same key getBySn
     * reads by.
     */
    suspend fun updateSyncServerBySn(syncServer: Byte, uid: Long, sn: String): Unit =
        withContext(Dispatchers.IO) {
            imgDao.updateSyncServerBySn(syncServer, uid, sn)
        }

}
