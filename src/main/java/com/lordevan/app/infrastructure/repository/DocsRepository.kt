/*
 * Stores and reads docs and folders through DocsDao, keyed by a user id and a doc sn, with psn
 * linking a child to its parent folder. Most methods move the DAO call onto Dispatchers.IO, and
 * several hand the work to helper functions or command objects that receive this repository.
 * Methods that write a whole row also upsert the converted doc into the MySessionInfo cache, so
 * the cache follows the database. Recycle-bin and version queries compute a seven-day cutoff on
 * each call, and folder subtrees are walked recursively by psn.
 */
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

class DocsRepository(
    val docsDao: DocsDao,
    val nodesDao: NodesDao,
) {

    /**
     * Moves the doc (and a folder's whole subtree) to the recycle bin; the body is
     * moveToRecycleBin in DocsRepositoryDeleteBySn.kt.
     */
    suspend fun deleteBySn(uid: Long, sn: String) = moveToRecycleBin(uid, sn)

    /**
     * Despite the name, only the uid is used: it is passed to findById as the row id, and a
     * non-positive value returns null without a query.
     */
    suspend fun getDocByUidAndSn(uid: Long): DocsDO? {
        if (uid <= 0L) {
            return null
        }
        return withContext(Dispatchers.IO) {
            docsDao.findById(uid)
        }
    }

    /**
     * The cutoff is now minus 7 × 86,400,000 = 604,800,000 ms, the same window used by the other
     * seven-day queries.
     */
    suspend fun getDocVersionList(uid: Long) = withContext(Dispatchers.IO) {
        docsDao.findVersions(uid, System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS * 7)
    }

    suspend fun batchUpdateList(list: List<DocsDO>) {
        withContext(Dispatchers.IO) {
            batchUpdateList(list, this@DocsRepository)
        }
    }

    /**
     * This runs the same query as getDocVersionList but stays on the caller's dispatcher instead
     * of switching to IO.
     */
    suspend fun getDocsWithin7Days(uid: Long) =
        docsDao.findVersions(uid, System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS * 7)

    suspend fun recoverBySn(uid: Long, sn: String) = withContext(Dispatchers.IO) {
        val limit = System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS * 7
        RecoverBySnCoroutine(uid, limit, this@DocsRepository, sn).execute()
    }

    /**
     * This method updates the title in place, then reads the row back including deleted rows. If
     * it finds the row, it caches and returns it. Otherwise it builds, inserts and caches a new
     * row.
     */
    suspend fun updateTitle(uid: Long, name: String, sn: String, newName: String): DocsDO {
        val now = System.currentTimeMillis()
        docsDao.updateTitle(newName, sn, now, uid)

        // The row is read back after the update, so the returned doc carries the new title and the
        // update time stamped just above.
        val updateDto = docsDao.findBySnIncludingDeleted(uid, sn)
        if (updateDto != null) {
            // The block always yields updateDto, which is non-null in this branch, so the row read
            // back is what gets returned.
            val updated = withContext<DocsDO?>(Dispatchers.IO) {
                MySessionInfo.upsertDoc(DocsConvert.toMyDoc(updateDto))
                updateDto
            }
            if (updated != null) {
                return updated
            }
        }

        // This is reached only when no row with this sn exists. Note that psn is filled from the
        // name argument.
        return DocsDO().apply {
            this.sn = sn
            this.psn = name
            this.createTime = now
            this.uid = uid
            this.updateTime = now
            this.title = newName
            // top is the time elapsed since the user was created. For example, a user created
            // 1,000 ms before this line gives 1000. It uses a fresh clock read, so it can differ
            // slightly from now.
            this.top = System.currentTimeMillis() - ApplicationMain.getUserCreateTime()
            this.collaboration = 0
            this.words = 0
            val extra = JsonObject()
            // An empty Gson JsonObject serializes to "{}", so a new doc starts with an empty
            // preferences object.
            this.preferences = ApplicationMain.gson.toJson(extra)
            docsDao.insertDoc(this)
            MySessionInfo.upsertDoc(DocsConvert.toMyDoc(this))
        }
    }

    /** Stores the doc's word count, stamped with the current time. */
    suspend fun updateWords(uid: Long, sn: String, words: Int) {
        docsDao.updateWords(words, sn, System.currentTimeMillis(), uid)
    }

    suspend fun clearRecycleBin(uid: Long) {
        withContext(Dispatchers.IO) {
            clearRecycleBin(this@DocsRepository, uid)
        }
    }

    /**
     * A non-positive docId returns without doing anything. The sn and colour are not checked here.
     */
    suspend fun updateColor(docId: Long, docSn: String, color: String) {
        if (docId <= 0L) {
            return
        }
        withContext(Dispatchers.IO) {
            DocColorUpdate(this@DocsRepository, docId, docSn, color)()
        }
    }

    suspend fun updateAllTopNo(uid: Long, shift: Long) {
        // This is a no-op unless the uid and the shift are both positive.
        if (uid > 0L && shift > 0L) {
            withContext(Dispatchers.IO) {
                AllTopNoUpdate(this@DocsRepository, uid, shift)()
            }
        }
    }

    /**
     * All three checks must pass: positive id, non-empty sn and positive topNo. Otherwise the call
     * silently does nothing.
     */
    suspend fun updateTopNo(docId: Long, sn: String, topNo: Long) {
        if (docId > 0L && sn.isNotEmpty() && topNo > 0L) {
            withContext(Dispatchers.IO) {
                TopNoUpdate(this@DocsRepository, docId, sn, topNo)()
            }
        }
    }

    /** Inserts the row and puts it in the session cache, as the batch insert does. */
    suspend fun insert(ddo: DocsDO) = withContext(Dispatchers.IO) {
        docsDao.insertDoc(ddo).also { MySessionInfo.upsertDoc(DocsConvert.toMyDoc(ddo)) }
    }

    suspend fun batchInsertList(list: List<DocsDO>) {
        withContext(Dispatchers.IO) {
            batchInsertList(list, this@DocsRepository)
        }
    }

    /**
     * coroutineScope does not change the dispatcher, so this update runs on whatever context the
     * caller uses.
     */
    suspend infix fun update(ddo: DocsDO) {
        coroutineScope {
            docsDao.updateDoc(ddo)
        }
    }

    suspend fun getAllDeletedWithin7Days(uid: Long) = withContext(Dispatchers.IO) {
        val limit = System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS * 7
        getAllDeletedWithin7Days(uid, limit)
    }

    suspend fun getDeletedWithin7DaysByPsn(uid: Long, psn: String) = withContext(Dispatchers.IO) {
        val limit = System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS * 7
        getDeletedWithin7DaysByPsn(uid, limit, psn)
    }

    // Only entries from the last week (604800000 ms)
    suspend fun listByDocIds(uid: Long, snList: List<String>) = withContext(Dispatchers.IO) {
        // Each call takes a new cutoff, so repeated calls can include slightly different rows near
        // the boundary.
        docsDao.getPurgeableBySns(
            uid,
            snList,
            System.currentTimeMillis() - 604800000L
        )
    }

    suspend fun getDocVersionListByUidAndSnListNoAdditionalConditions(uid: Long, snList: List<String>): List<DocsDO> =
        withContext(Dispatchers.IO) {
            docsDao.getVersionsBySns(uid, snList)
        }

    suspend fun permanentlyDeleteBySn(uid: Long, sn: String) = withContext(Dispatchers.IO) {
        PermanentlyDeleteBySnCoroutine(uid, this@DocsRepository, sn).execute()
    }

    suspend fun findListByUidAndSnList(uid: Long, snList: List<String>): List<DocsDO> {
        // An empty sn list returns at once, so the DAO is never given an empty list to match
        // against.
        if (snList.isEmpty()) {
            return emptyList()
        }
        return withContext(Dispatchers.IO) {
            docsDao.getDocsBySns(uid, snList)
        }
    }

    suspend fun batchDeleteBySnList(status: Int, uid: Long, snList: List<String>) {
        withContext(Dispatchers.IO) {
            batchDeleteBySnList(this@DocsRepository, status, uid, snList)
        }
    }

    suspend fun updatePsnAndTopOrderNo(
        uid: Long,
        childSn: String,
        topOrderNo: Long,
        oldPsn: String,
        newPsn: String,
    ) {
        // This is skipped for a non-positive uid or an empty child sn.
        if (uid > 0L && childSn.isNotEmpty()) {
            withContext(Dispatchers.IO) {
                PsnAndTopOrderUpdate(this@DocsRepository, uid, childSn, topOrderNo, oldPsn, newPsn)()
            }
        }
    }

    suspend fun findDocListByPsnOrderByTopDesc(uid: Long, sn: String) =
        docsDao.findByPsn(uid, sn).map { DocsConvert.toMyDoc(it) }

    /**
     * A non-positive userId gives an empty list without querying, and only folder rows under the
     * parent are converted.
     */
    suspend fun getDocDirsByParentSn(userId: Long, parentDocSn: String) =
        if (userId <= 0L) {
            emptyList()
        } else {
            withContext(Dispatchers.IO) {
                docsDao.findFoldersByPsn(userId, parentDocSn).map { DocsConvert.toMyDoc(it) }
            }
        }

    /**
     * The sequence adds nothing over a plain map here. The DAO's id order is kept in the result.
     */
    suspend fun getListByParentSn(uid: Long, sn: String) =
        docsDao.findByPsnOrderById(uid, sn).asSequence().map { DocsConvert.toMyDoc(it) }.toList()

    suspend fun getBySn(uid: Long, sn: String) = withContext(Dispatchers.IO) {
        docsDao.findBySn(uid, sn)
    }

    suspend fun countWordsForAllDoc(uid: Long): Long = withContext(Dispatchers.IO) {
        countWordsForAllDoc(this@DocsRepository, uid)
    }

    suspend fun countForAllDocAndFolder(uid: Long) = withContext(Dispatchers.IO) {
        countForAllDocAndFolder(this@DocsRepository, uid)
    }

    suspend fun countForAllDoc(uid: Long) = withContext(Dispatchers.IO) {
        countForAllDoc(this@DocsRepository, uid)
    }

    suspend fun countChildrenForDoc(uid: Long, sn: String) = withContext(Dispatchers.IO) {
        countChildrenForDoc(this@DocsRepository, uid, sn)
    }

    suspend fun getFolderBySn(uid: Long, sn: String) = withContext(Dispatchers.IO) {
        docsDao.findFolderBySn(uid, sn)
    }

    /**
     * The most recently updated doc of the last seven days (live or in the recycle bin, psn not
     * 'root'); the full sync sends its sn and version as the last-doc marker.
     */
    suspend fun cleanExpiredDeleted(uid: Long) = withContext(Dispatchers.IO) {
        docsDao.findLastUpdated(uid, System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS * 7)
    }

    /**
     * Depth-first collection: sn is added before its children, so the list starts with the root.
     * It only descends into folders (type is 1).
     */
    suspend fun fillPsn(uid: Long, sn: String, list: MutableList<String>) {
        // The caller owns the list and must pass a mutable one. Each call appends sn first, so an
        // empty list ends up holding the subtree in pre-order.
        list.add(sn)
        docsDao.findByPsnOrderById(uid, sn)
            .forEach { locDdo ->
                if (locDdo.type == 1) {
                    fillPsn(uid, locDdo.sn, list)
                }
            }
    }

    /**
     * This mirrors fillPsn but lists children with findDeletedByPsnOrderById and the same
     * deletedAt at every level. Only rows matching that deletion stamp are followed into
     * subfolders.
     */
    suspend fun fillRecycleBinPsn(uid: Long, sn: String, list: MutableList<String>, deletedAt: Long) {
        list.add(sn)
        docsDao.findDeletedByPsnOrderById(uid, sn, deletedAt)
            .forEach { locDdo ->
                if (locDdo.type == 1) {
                    fillRecycleBinPsn(uid, locDdo.sn, list, deletedAt)
                }
            }
    }

    suspend fun refreshFolderChildrenCountFromTop(uid: Long) {
        // The walk starts from the folders whose psn is the empty string. If there are none,
        // nothing is refreshed.
        val topDirs = docsDao.findFoldersByPsn(uid, "")
        if (topDirs.isEmpty()) {
            return
        }

        // Walks at most three levels down; a folder without subfolders is collected and the walk moves on
        val parentSnSet = LinkedHashSet<String>()
        for (topDir in topDirs) {
            val childDdos = docsDao.findFoldersByPsn(uid, topDir.sn)
            if (childDdos.isEmpty()) {
                parentSnSet.add(topDir.sn)
                continue
            }
            for (child in childDdos) {
                val grandChildDdos = docsDao.findFoldersByPsn(uid, child.sn)
                if (grandChildDdos.isEmpty()) {
                    parentSnSet.add(child.sn)
                    continue
                }
                for (grandChild in grandChildDdos) {
                    val leafDdos = docsDao.findFoldersByPsn(uid, grandChild.sn)
                    if (leafDdos.isEmpty()) {
                        parentSnSet.add(grandChild.sn)
                        continue
                    }
                    // Folders at the fourth level are collected as they are, and their own
                    // subfolders are not examined.
                    leafDdos.forEach { leaf ->
                        parentSnSet.add(leaf.sn)
                    }
                }
            }
        }

        // Refreshing starts only after the whole walk ends, and each folder is refreshed through
        // the IO-switching extension below.
        parentSnSet.forEach { parentSn ->
            refreshFolderChildrenCount(uid, parentSn)
        }
    }

    suspend fun accumulateDataVersionBySn(uid: Long, sn: String) {
        withContext(Dispatchers.IO) {
            accumulateDataVersionBySn(this@DocsRepository, uid, sn)
        }
    }
}

/**
 * This is an extension function: the this@refreshFolderChildrenCount label is the receiving
 * repository, which is handed to the command object that runs the recount on Dispatchers.IO.
 */
suspend fun DocsRepository.refreshFolderChildrenCount(uid: Long, sn: String) {
    withContext(Dispatchers.IO) {
        RefreshFolderChildrenCountCoroutine(uid, this@refreshFolderChildrenCount, sn).execute()
    }
}
