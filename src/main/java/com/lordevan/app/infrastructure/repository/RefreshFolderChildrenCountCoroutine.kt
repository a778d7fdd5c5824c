/*
 * Recounts a folder's children and, when either stored count differs, writes the new count into
 * both the children column and the preferences JSON, raises dataVersion, sets updateTime and saves
 * the row. The count is then mirrored into the cached session document and its matching docList
 * entry. The walk moves up to the parent through psn and covers at most five folders.
 */
package com.lordevan.app.infrastructure.repository

import com.lordevan.app.ApplicationMain
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.infrastructure.repository.domain.DocPreferences
import com.lordevan.base.utils.JsonUtils

/**
 * 向上逐层刷新文件夹的子项数量，最多刷新 5 层
 * [sn] 要刷新的文件夹文档 sn，刷新完成后会沿父链逐层向上刷新
 */
internal class RefreshFolderChildrenCountCoroutine(private val uid: Long, private val repository: DocsRepository, private val sn: String) {
    suspend fun execute() {
        var currentSn = sn
        val maxDepth = 5
        repeat(maxDepth) {
            val sn = currentSn
            // The walk stops as soon as getFolderBySn returns null for the current sn.
            val ddo = repository.getFolderBySn(uid, sn) ?: return
            // A null parse result falls back to a default DocPreferences, so its children value is
            // compared against the real count.
            val preferences = JsonUtils.fromJson(ddo.preferences, DocPreferences::class.java) ?: DocPreferences()
            val newChildrenCount = repository.countChildrenForDoc(uid, sn).toInt()
            val currentChildrenCount = preferences.children
            // children 列中同样保存了子项数量，两处都要一致
            val isSortOrderCorrect = ddo.children == newChildrenCount
            // Writes only when either stored count is off. For example, preferences.children 3, ddo.children 3
            // and a real count of 4 set both to 4.
            if (newChildrenCount != currentChildrenCount || !isSortOrderCorrect) {
                ddo.children = newChildrenCount
                preferences.children = newChildrenCount
                ddo.preferences = ApplicationMain.gson.toJson(preferences)
                // dataVersion goes up by 1 on every write.
                ddo.dataVersion = ddo.dataVersion + 1L
                ddo.updateTime = System.currentTimeMillis()
                repository.update(ddo)
                // 同步会话中缓存的文档
                val sessionDoc = MySessionInfo.docsBySn.value[ddo.sn]
                // Only a cached entry whose uid and sn both match the saved row is touched.
                if (sessionDoc != null && sessionDoc.uid == uid && sessionDoc.sn == ddo.sn) {
                    // A mismatch in children.size alone still enters this block, but then only the
                    // docList entry can change.
                    if (sessionDoc.children.size != newChildrenCount || sessionDoc.preferences.children != newChildrenCount) {
                        if (sessionDoc.preferences.children != newChildrenCount) {
                            sessionDoc.preferences.children = newChildrenCount
                            sessionDoc.needRefresh()
                        }
                        // 同步列表中的同一文档
                        if (MySessionInfo.docList.isNotEmpty()) {
                            // The docList entry is matched by sn and uid and takes its count from
                            // the session document, not from newChildrenCount.
                            val rootDoc = MySessionInfo.docList.indexOfFirst { sessionDoc.sn == it.sn && sessionDoc.uid == it.uid }
                            if (rootDoc >= 0) {
                                val rootChild = MySessionInfo.docList[rootDoc]
                                if (rootChild.preferences.children != sessionDoc.preferences.children) {
                                    rootChild.preferences.children = sessionDoc.preferences.children
                                    rootChild.needRefresh()
                                }
                            }
                        }
                    }
                }
            }
            // An empty sn ends the walk. Otherwise psn gives the next sn up the chain.
            if (ddo.sn.isEmpty()) return
            currentSn = ddo.psn
        }
    }
}
