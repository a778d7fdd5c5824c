package com.lordevan.app.infrastructure.repository

import android.text.format.DateUtils
import com.google.gson.JsonObject
import com.lordevan.app.ApplicationMain
import com.lordevan.app.common.convert.DocsConvert
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.infrastructure.repository.dao.DocsDao
import com.lordevan.app.infrastructure.repository.dao.NodesDao
import com.lordevan.app.infrastructure.repository.model.DocsDO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Data access for docs. Most calls move the DAO work onto Dispatchers.IO, but getDocsWithin7Days,
 * findDocListByPsnOrderByTopDesc, getListByParentSn, fillPsn, fillRecycleBinPsn,
 * refreshFolderChildrenCountFromTop and update run on the caller's dispatcher.
 */
class DocsRepository(
    val docsDao: DocsDao,
    val nodesDao: NodesDao,
) {

    suspend fun deleteBySn(uid: Long, sn: String) = withContext(Dispatchers.IO) {
        val now = System.currentTimeMillis()
        docsDao.deleteBySn(uid, sn, now)
    }

    suspend fun getDocByUidAndSn(uid: Long): DocsDO? {
        if (uid <= 0L) {
            return null
        }
        return withContext(Dispatchers.IO) {
            docsDao.findDocByUid(uid)
        }
    }

    suspend fun getDocVersionList(uid: Long) = withContext(Dispatchers.IO) {
        docsDao.findDocsNotInDelta(uid)
    }

    suspend fun batchUpdateList(list: List<DocsDO>) {
        withContext(Dispatchers.IO) {
            docsDao.updateDocBatch(list)
        }
    }

    /**
     * The cutoff is seven days before now: 7 × 86,400,000 = 604,800,000 ms earlier.
     */
    suspend fun getDocsWithin7Days(uid: Long) =
        docsDao.findDocsByVersion(uid, System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS * 7)

    suspend fun recoverBySn(uid: Long, sn: String) = withContext(Dispatchers.IO) {
        val limit = System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS * 7
        docsDao.recoverBySn(uid, sn, limit)
    }

    /**
     * Stamps the rename with the current time and reads the row back. If the row exists, it is
     * pushed into the session cache and returned. Otherwise a new row is built from the arguments,
     * inserted and cached.
     */
    suspend fun updateName(uid: Long, name: String, sn: String, newName: String): DocsDO {
        val now = System.currentTimeMillis()
        docsDao.updatePathAndVersion(uid, sn, newName, now)

        val updateDto = docsDao.findDocByPath(uid, sn)
        if (updateDto != null) {
            // The block always yields the row read back, so the found row is what gets returned.
            val updated = withContext<DocsDO?>(Dispatchers.IO) {
                MySessionInfo.upsertDoc(DocsConvert.toMyDoc(updateDto))
                updateDto
            }
            if (updated != null) {
                return updated
            }
        }

        return DocsDO().apply {
            this.uuid = sn
            this.content = name
            this.remoteId = now
            this.lastOpenedAt = uid
            this.createdAt = now
            this.parentUuid = newName
            // This is elapsed milliseconds since the user's creation time, e.g. now 10,000 with
            // creation 4,000 gives 6,000.
            this.modifiedAt = System.currentTimeMillis() - ApplicationMain.getUserCreateTime()
            this.flags = 0
            this.wordCount = 0
            val extra = JsonObject()
            this.extraJson = ApplicationMain.gson.toJson(extra)
            // The row is inserted before it is cached, so the cache mirrors what was written.
            docsDao.insertDoc(this)
            MySessionInfo.upsertDoc(DocsConvert.toMyDoc(this))
        }
    }

    suspend fun clearRecycleBin(uid: Long) {
        withContext(Dispatchers.IO) {
            docsDao.purgeByRoot(uid)
        }
    }

    suspend fun updateDocColor(docId: Long, docSn: String, color: String) {
        if (docId <= 0L) {
            return
        }
        withContext(Dispatchers.IO) {
            docsDao.updateColor(docId, docSn, color)
        }
    }

    suspend fun updateAllTopNo(topNoFrom: Long, topNoTo: Long) {
        // This is a no-op unless both sort numbers are positive.
        if (topNoFrom > 0L && topNoTo > 0L) {
            withContext(Dispatchers.IO) {
                docsDao.swapSortOrder(topNoFrom, topNoTo)
            }
        }
    }

    suspend fun updateTopNo(docId: Long, sn: String, topNo: Long) {
        // Nothing is written unless the id, sn and top number are all set.
        if (docId > 0L && sn.isNotEmpty() && topNo > 0L) {
            withContext(Dispatchers.IO) {
                docsDao.updateTopNo(docId, topNo, sn)
            }
        }
    }

    suspend fun insert(ddo: DocsDO?) = withContext(Dispatchers.IO) {
        docsDao.insertDoc(ddo)
    }

    suspend fun batchInsertList(list: List<DocsDO>) {
        withContext(Dispatchers.IO) {
            docsDao.insertDocBatch(list)
        }
    }

    /**
     * coroutineScope does not switch dispatchers, so this update runs on the caller's context.
     */
    suspend infix fun update(ddo: DocsDO?) {
        coroutineScope {
            docsDao.updateDoc(ddo)
        }
    }

    suspend fun getAllDeletedWithin7Days(uid: Long) = withContext(Dispatchers.IO) {
        val limit = System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS * 7
        docsDao.findDocsDeletedExpired(uid, limit)
    }

    suspend fun getDeletedWithin7DaysByPsn(uid: Long, psn: String) = withContext(Dispatchers.IO) {
        val limit = System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS * 7
        docsDao.findDocsDeletedExpiredByPath(uid, limit, psn)
    }

    suspend fun getLocalDelSnList(uid: Long, snList: List<String>): List<String> = withContext(Dispatchers.IO) {
        docsDao.findDeletedUuidsNotIn(uid, snList)
    }

    suspend fun getDocVersionListByUidAndSnListNoAdditionalConditions(uid: Long, snList: List<String>): List<DocsDO> =
        withContext(Dispatchers.IO) {
            docsDao.findDocsAffectedByDeletion(uid, snList)
        }

    suspend fun permanentlyDeleteBySn(uid: Long, sn: String) = withContext(Dispatchers.IO) {
        docsDao.purgeDocsByUuid(uid, sn)
    }

    suspend fun findListByUidAndSnList(uid: Long, snList: List<String>): List<DocsDO?> {
        // An empty sn list returns early without touching the DAO.
        if (snList.isEmpty()) {
            return emptyList()
        }
        return withContext(Dispatchers.IO) {
            docsDao.findDocsInUuidList(uid, snList)
        }
    }

    suspend fun batchDeleteBySnList(status: Int, uid: Long, snList: List<String>) {
        withContext(Dispatchers.IO) {
            docsDao.updateDocDeletedStatus(status, snList)
        }
    }

    suspend fun updatePsnAndTopOrderNo(
        docId: Long,
        oldPsn: String,
        topOrderNo: Long,
        newPsn: String,
        childSn: String,
    ) {
        // This is skipped for a non-positive id or an empty old parent sn.
        if (docId > 0L && oldPsn.isNotEmpty()) {
            withContext(Dispatchers.IO) {
                docsDao.relocateDoc(docId, oldPsn, topOrderNo, newPsn, childSn)
            }
        }
    }

    suspend fun findDocListByPsnOrderByTopDesc(uid: Long, sn: String) =
        docsDao.findByNameAndUid(uid, sn).map { DocsConvert.toMyDoc(it) }

    suspend fun getDocDirsByParentSn(uid: Long, sn: String) =
        if (uid <= 0L) {
            emptyList()
        } else {
            withContext(Dispatchers.IO) {
                docsDao.findChildDocsByName(sn, uid)
            }
        }

    suspend fun getListByParentSn(uid: Long, sn: String) =
        docsDao.markDeletedByPath(uid, sn).asSequence().map { DocsConvert.toMyDoc(it) }.toList()

    suspend fun getBySn(uid: Long, sn: String) = withContext(Dispatchers.IO) {
        docsDao.findDocByUuid(uid, sn)
    }

    suspend fun countWordsForAllDoc(uid: Long): Int? = withContext(Dispatchers.IO) {
        docsDao.sumAllWordCounts(uid)
    }

    suspend fun countForAllDocAndFolder(uid: Long) = withContext(Dispatchers.IO) {
        docsDao.countDocsInSpace(uid)
    }

    suspend fun countForAllDoc(uid: Long) = withContext(Dispatchers.IO) {
        docsDao.countMyDocs(uid)
    }

    /**
     * Depth-first collection: sn is added before its children, so the list starts with the root.
     * It only descends into rows whose runState is 1.
     */
    suspend fun fillPsn(uid: Long, sn: String, list: MutableList<String>) {
        list.add(sn)
        docsDao.markDeletedByPath(uid, sn)
            .forEach { locDdo ->
                if (locDdo.runState == 1) {
                    fillPsn(uid, locDdo.uuid, list)
                }
            }
    }

    /**
     * This works like fillPsn, passing the same deletedAt to every level.
     */
    suspend fun fillRecycleBinPsn(uid: Long, sn: String, list: MutableList<String>, deletedAt: Long) {
        list.add(sn)
        docsDao.updateSortOrder(uid, deletedAt, sn)
            .forEach { locDdo ->
                if (locDdo.runState == 1) {
                    fillRecycleBinPsn(uid, locDdo.uuid, list, deletedAt)
                }
            }
    }

    suspend fun refreshFolderChildrenCountFromTop(uid: Long) {
        val topDirs = docsDao.findLatestByName(uid, "")
        if (topDirs.isEmpty()) {
            return
        }

        // Walks at most three levels down; an empty level ends the loop it belongs to
        val parentSnSet = LinkedHashSet<String>()
        for (topDir in topDirs) {
            val childDdos = docsDao.findLatestByName(uid, topDir.uuid)
            if (childDdos.isEmpty()) {
                parentSnSet.add(topDir.uuid)
                break
            }
            for (child in childDdos) {
                val grandChildDdos = docsDao.findLatestByName(uid, child.uuid)
                if (grandChildDdos.isEmpty()) {
                    parentSnSet.add(child.uuid)
                    break
                }
                for (grandChild in grandChildDdos) {
                    val leafDdos = docsDao.findLatestByName(uid, grandChild.uuid)
                    if (leafDdos.isEmpty()) {
                        parentSnSet.add(grandChild.uuid)
                        break
                    }
                    leafDdos.forEach { leaf ->
                        parentSnSet.add(leaf.uuid)
                    }
                }
            }
        }

        // Each collected folder gets its own count recalculation, one DAO call apiece.
        parentSnSet.forEach { parentSn ->
            refreshFolderChildrenCount(uid, parentSn)
        }
    }

    suspend fun accumulateDataVersionBySn(uid: Long, sn: String) {
        withContext(Dispatchers.IO) {
            docsDao.incrementSyncVersion(uid, sn)
        }
    }
}

suspend fun DocsRepository.refreshFolderChildrenCount(uid: Long, sn: String) {
    withContext(Dispatchers.IO) {
        docsDao.recalculateDescendantCount(uid, sn)
    }
}
