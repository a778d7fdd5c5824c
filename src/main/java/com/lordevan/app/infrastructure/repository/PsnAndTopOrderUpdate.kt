/*
 * Moves a child doc under a new parent sn and sets its top order in one DAO call. It then recounts
 * both parents, rereads the child and upserts it into the session. When the parent changes, the
 * old parent in the session drops the child, and the child is taken out of the session's docList.
 */
package com.lordevan.app.infrastructure.repository

import androidx.compose.runtime.snapshots.Snapshot
import com.lordevan.app.common.convert.DocsConvert
import com.lordevan.app.common.session.MySessionInfo

internal class PsnAndTopOrderUpdate(
    private val repository: DocsRepository,
    private val docId: Long,
    private val childSn: String,
    private val topOrderNo: Long,
    private val oldPsn: String,
    private val newPsn: String
) {

    suspend operator fun invoke(): Unit? {
        repository.docsDao.updateTopAndPsn(docId, childSn, topOrderNo, newPsn, System.currentTimeMillis())

        // Both parents are recounted; when oldPsn equals newPsn, the same folder is refreshed
        // twice.
        repository.refreshFolderChildrenCount(docId, newPsn)
        repository.refreshFolderChildrenCount(docId, oldPsn)

        val ddo = repository.getBySn(docId, childSn) ?: return null
        val my = DocsConvert.toMyDoc(ddo)
        MySessionInfo.upsertDoc(my)

        if (newPsn != oldPsn) {
            val oldParent = MySessionInfo.findDocByUid(docId, oldPsn)
            if (oldParent != null) {
                oldParent.children.remove(childSn)
                // Keeps the stored count equal to the list after the removal, e.g. 3 children
                // becomes 2.
                oldParent.preferences.children = oldParent.children.size
                oldParent.needRefresh()
            }

            // 在会话列表中查找该文档并移除
            // This runs also when the doc leaves the top level, which has no parent doc.
            val theDocIndex = MySessionInfo.docList.indexOfFirst { doc ->
                ddo.sn == doc.sn && ddo.uid == doc.uid
            }
            if (theDocIndex >= 0) {
                // The removal runs in a mutable snapshot, so Compose observers see a single
                // applied change.
                Snapshot.withMutableSnapshot {
                    MySessionInfo.docList.removeAt(theDocIndex)
                }
            }
        }
        return Unit
    }
}
