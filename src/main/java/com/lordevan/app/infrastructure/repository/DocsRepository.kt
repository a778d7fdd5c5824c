package com.lordevan.app.infrastructure.repository

import com.lordevan.app.common.convert.DocsConvert
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.infrastructure.repository.dao.DocsDao
import com.lordevan.app.infrastructure.repository.domain.MyDoc
import com.lordevan.app.infrastructure.repository.model.DocsDO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DocsRepository(
    private val docsDao: DocsDao,
) {

    /**
     * The lookup runs on Dispatchers.IO and returns null when no row matches.
     */
    suspend fun getDocByUidAndSn(sn: Long): MyDoc? = withContext(Dispatchers.IO) {
        docsDao.findDocByPath(sn, "")?.let { DocsConvert.toMyDoc(it) }
    }

    suspend fun getDocDirsByParentSn(parentSn: Long, uid: String) = withContext(Dispatchers.IO) {
        // Empty DAO results give an empty list.
        docsDao.findLatestByName(parentSn, uid).asSequence().map {
            DocsConvert.toMyDoc(it)
        }.toList()
    }

    // Only versions from the last week (604800000 ms)
    suspend fun getDocVersionList(uid: Long) = withContext(Dispatchers.IO) {
        // The cutoff is measured from the current clock, e.g. at 1,000,000,000,000 ms it is
        // 999,395,200,000.
        docsDao.deleteById(
            uid,
            System.currentTimeMillis() - 604800000L
        )
    }

    suspend fun getDocVersionListByUidAndSnListNoAdditionalConditions(
        uid: Long,
        snList: List<String>
    ) = withContext(Dispatchers.IO) {
        docsDao.deleteByIds(uid, snList).asSequence().map { DocsConvert.toMyDoc(it) }
            .toList()
    }


    suspend fun getFolderBySn(sn: Long, uid: String) = withContext(Dispatchers.IO) {
        docsDao.findByUidAndTitle(sn, uid)
    }

    // Only entries from the last week (604800000 ms)
    suspend fun getLocalDelSnList(uid: Long, snList: List<String>) = withContext(Dispatchers.IO) {
        docsDao.updateBatch(
            uid,
            snList,
            System.currentTimeMillis() - 604800000L
        )
    }

    suspend fun insert(docsDo: DocsDO) = withContext(Dispatchers.IO) {
        docsDao.updateDoc(docsDo)
        // Runs after updateDoc so the lookup can see the new row. The session is changed only when
        // the lookup finds one; on null it is left as it was.
        docsDao.findDocByPath(docsDo.lastOpenedAt, docsDo.uuid)?.let {
            val myDoc = DocsConvert.toMyDoc(it)
            MySessionInfo.upsertDoc(myDoc)
            MySessionInfo.setCurrentDoc(myDoc)
        }

    }
}
