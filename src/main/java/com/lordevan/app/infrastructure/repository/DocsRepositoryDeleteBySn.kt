/*
 * Moves a doc to the recycle bin by marking its row deleted; for a folder it also marks every sn
 * gathered by fillPsn and evicts those docs from the session map and list. A folder child count is
 * refreshed afterwards, then the session deletes sn.
 */
package com.lordevan.app.infrastructure.repository

import androidx.compose.runtime.snapshots.Snapshot
import com.lordevan.app.ApplicationMain
import com.lordevan.app.common.enums.DocDeletedEnums
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.infrastructure.repository.domain.MyDoc
import com.lordevan.app.infrastructure.repository.model.DocsDO

//只删除当前sn数据,放回收站
internal suspend fun DocsRepository.moveToRecycleBin(uid: Long, sn: String) {
    val navController = ApplicationMain.navController
    // The deleted status written depends only on whether isVipExpired reports true.
    val deletedStatus = if (ApplicationMain.isVipExpired()) {
        DocDeletedEnums.VipRecycleBin.value
    } else {
        DocDeletedEnums.NoVipRecycleBin.value
    }

    // An unknown sn returns here before anything is written.
    val docDO: DocsDO = docsDao.findBySnIncludingDeleted(uid, sn) ?: return
    docsDao.updateDeleted(deletedStatus, uid, sn, System.currentTimeMillis())

    //如果是目录
    val deleteSnIds = ArrayList<String>()
    // Only folders (type == 1) get their descendants collected and marked deleted.
    if (docDO.type == 1) {
        fillPsn(uid, sn, deleteSnIds)
        docsDao.updateDeletedByPsns(deletedStatus, uid, deleteSnIds, System.currentTimeMillis())

        deleteSnIds.forEach { currentSn ->
            //删除内存中的doc
            val myDocs: MutableMap<String, MyDoc> = MySessionInfo.docsBySn.value
            val queue = ArrayDeque<String>()
            queue.addLast(currentSn) // 从当前根节点开始
            // removeLast makes this a last-in-first-out walk, so it goes depth first; each visited
            // doc's children are pushed before it is removed.
            while (queue.isNotEmpty()) {
                val currentSn = queue.removeLast()

                // An sn missing from the map is skipped, and its children are not visited.
                val currentDoc = myDocs[currentSn] ?: continue
                //将当前节点的所有子节点加入队列
                currentDoc.children.forEach { queue.addLast(it) }

                //手动解绑父子关系
                myDocs[currentDoc.psn]?.children?.remove(currentDoc.sn)

                //删除sessionInfo docList
                val index = MySessionInfo.docList.indexOfFirst {
                    it.sn == currentDoc.sn && it.uid == currentDoc.uid
                }
                // indexOfFirst gives -1 when no entry matches sn and uid, so nothing is removed
                // then.
                if (index >= 0) {
                    // The removal runs inside a mutable snapshot so it is applied as one state
                    // change.
                    Snapshot.withMutableSnapshot {
                        MySessionInfo.docList.removeAt(index)
                    }
                }
                myDocs.remove(currentSn)
            }

        }
        refreshFolderChildrenCount(uid, deleteSnIds.first())

        //只删除单个doc
    } else {
        // For a plain doc, psn holds its parent's key, so that parent's child count is
        // refreshed.
        refreshFolderChildrenCount(uid, docDO.psn)
    }

    // Runs for both folders and plain docs, after the database and memory updates.
    MySessionInfo.deleteDoc(sn)
}
