/*
 * Reloads one folder's documents for a user and publishes them three ways: into the session-wide
 * list, into the home docs state when the folder is the root, and as a map cache rebuilt in a
 * background job whose handle lives in the view model's currentJob.
 */
package com.lordevan.app.ui.screens.home.vm

import com.lordevan.app.common.convert.DocsConvert
import com.lordevan.app.common.helper.MyListHelper
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.infrastructure.repository.domain.MyDoc
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 首页：按文件夹刷新文档列表，并在后台重建文档映射缓存。
 */
internal class FolderDocListLoader(
    private val model: HomeMainViewModel,
    private val uid: Long,
    private val folderSn: String,
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        with(model) {
            val indexDocsStateFlow = mutableDocsState

            // Queried on the IO dispatcher so the calling dispatcher is not blocked.
            val docList = withContext(Dispatchers.IO) { docsRepository.findDocListByPsnOrderByTopDesc(uid, folderSn) }
            val docList2 = MySessionInfo.docList
            // The session list is refilled in place, so every holder of that list instance sees
            // the new documents.
            if (!MyListHelper.areDataVersionsEqual(docList2, docList)) {
                docList2.clear()
                docList2.addAll(docList)
            }

            // 仅在根目录刷新且列表有变化时，才覆盖首页文档状态
            if (folderSn.isEmpty() && !MyListHelper.areDataVersionsEqual(indexDocsStateFlow.value.result, docList)) {
                // Retries compareAndSet until no other writer changed the state between read and
                // write, keeping its other fields; the ArrayList copy keeps the state from sharing
                // docList.
                var current: com.lordevan.app.ui.screens.home.state.IndexDocsState<MyDoc>
                do {
                    current = indexDocsStateFlow.value
                } while (!indexDocsStateFlow.compareAndSet(
                        current,
                        current.copy(result = ArrayList(docList), updateTime = System.currentTimeMillis())
                    )
                )
            }

            if (docList.isNotEmpty()) {
                // Cancelling the previous rebuild keeps an older, slower job from publishing a
                // stale map after this one.
                currentJob?.cancel()
                currentJob = scope.launch(Dispatchers.Default) {
                    val cachedMap = LinkedHashMap<String, MyDoc>()
                    val docEntity = docsRepository.getBySn(uid, folderSn)
                    // Without a stored folder record, a bare doc built from uid and sn serves as
                    // root.
                    val rootPath = if (docEntity != null) DocsConvert.toMyDoc(docEntity) else MyDoc(uid = uid, sn = folderSn)
                    fillDocMapCache(rootPath, docList, cachedMap)
                    withContext(Dispatchers.Main) { refreshDocListLambda(cachedMap) }
                }
            }
        }
    }
}
