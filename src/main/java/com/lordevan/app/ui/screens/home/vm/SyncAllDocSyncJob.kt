/*
 * Runs one two-way document sync pass for a user. It throttles on a start time stored under a
 * red-dot key, recomputes local counters, and fetches id/version pairs from the server. It then
 * compares those pairs with local docs and sorts ids into download, create, changed, delete and
 * permanent-delete sets, which the view model processes concurrently. `syncIntervalMultiple`
 * doubles when the pass ends offline or with nothing to do, and resets to 1 after a full pass. The
 * finally block always runs `notifyIfNeeded` and sometimes trims the session doc cache.
 */
package com.lordevan.app.ui.screens.home.vm

import com.google.common.collect.Maps
import com.lordevan.app.ApplicationMain
import com.lordevan.app.common.enums.ApiCode
import com.lordevan.app.common.enums.DocDeletedEnums
import com.lordevan.app.common.enums.MyRedHot
import com.lordevan.app.common.extend.isNetworkAvailable
import com.lordevan.app.common.helper.DocIdHelper
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.infrastructure.http.base.ApiResult
import com.lordevan.app.infrastructure.http.req.doc.DocVersionReq
import com.lordevan.app.infrastructure.http.res.doc.IdAndVersionRes
import com.lordevan.app.infrastructure.repository.model.DocsDO
import com.lordevan.base.utils.MyNumUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.random.Random

/**
 * `forceSync` shortens the throttle and sends a full rather than incremental version request;
 * `notifyUi` controls the syncing flag and the final `waitAndStopSyncing` call.
 */
internal class SyncAllDocSyncJob(
    private val forceSync: Boolean,
    private val viewModel: HomeMainViewModel,
    private val userId: Long,
    private val notifyUi: Boolean,
    private val refreshDelay: Long,
) {

    suspend fun run(scope: CoroutineScope) {
        try {
            val now = System.currentTimeMillis()
            // The red dot holds the last pass start in millis as a string, and an empty value
            // skips the throttle. Example: stored 100000, now 120000, gap 20000; a normal run
            // returns (20000 < 30000), a forced run continues (20000 >= 3000). An early return
            // still reaches the finally block.
            val lastDot = ApplicationMain.getRedDot(MyRedHot.SYNC_DOC_TO_SERVER)
            val minInterval = if (forceSync) 3000L else 30000L

            if (lastDot.isNotEmpty()) {
                val lastSyncTime = MyNumUtil.parseUnsigned(lastDot)
                if (now - lastSyncTime < minInterval) {
                    return
                }
            }

            // The time is saved before any network work, so a pass that later fails still blocks
            // the next one for the interval.
            ApplicationMain.saveRedDot(MyRedHot.SYNC_DOC_TO_SERVER, now.toString())
            val docsRepo = viewModel.docsRepository
            // 处理文件夹下的文件数量，文件夹下的子文件夹数量
            docsRepo.refreshFolderChildrenCountFromTop(userId)
            // 计算上传字数
            val uploadWordCount = docsRepo.countWordsForAllDoc(userId)
            ApplicationMain.saveRedDot(MyRedHot.DOC_TOTAL_WORDS, uploadWordCount.toString())

            // 计算上传数量
            val uploadCount = docsRepo.countForAllDoc(userId)
            ApplicationMain.saveRedDot(MyRedHot.Files, uploadCount.toString())

            // 计算文件夹数量
            val folderCount = docsRepo.countForAllDocAndFolder(userId)
            ApplicationMain.saveRedDot(MyRedHot.DOCS, folderCount.toString())

            val req = DocVersionReq().apply { this.forceSync = this@SyncAllDocSyncJob.forceSync }
            // Only a non-forced request carries the last doc sn/version from
            // `cleanExpiredDeleted`; a forced request leaves both unset.
            if (!forceSync) {
                val lastInfo = docsRepo.cleanExpiredDeleted(userId)
                if (lastInfo != null) {
                    req.lastDocSn = lastInfo.sn
                    req.lastDocVersion = lastInfo.dataVersion
                }
            }

            val context = ApplicationMain.getContext()
            // Offline path: clears the syncing flag if the UI is watching, shows the tip only for
            // forced or UI-visible runs, and reloads the current folder from local data.
            if (!isNetworkAvailable(context)) {
                if (notifyUi) {
                    viewModel.syncing.update { false }
                }
                val showTip = forceSync || notifyUi
                if (showTip) {
                    MySessionInfo.showInfo("当前网络不可用，请检查网络连接", duration = 3000L)
                }
                viewModel.refreshDocListByFolderSn(MySessionInfo.getCurrentFolderSn(), true)
                // Consecutive offline or no-op passes grow the multiplier 1, 2, 4, 8…; the get and
                // set are separate calls.
                viewModel.syncIntervalMultiple.set(viewModel.syncIntervalMultiple.get() * 2)
                return
            }

            // 请求云服务器获取文档版本
            val response: ApiResult<List<IdAndVersionRes>> = withContext(Dispatchers.IO) {
                versionResponse(req)
            }

            val serverDocVersionList: List<IdAndVersionRes>
            if (response is ApiResult.Error) {
                val errorCode = response.error.code
                // A "no need to sync" answer is handled like an idle pass. `DATA_NOT_FOUND` falls
                // through with an empty server list, so every local doc becomes a create. Any
                // other error shows its message (or a default) and returns without touching the
                // multiplier.
                if (errorCode == ApiCode.NOT_NEED_SYNC_DOC_WITH_SERVER.code) {
                    viewModel.refreshDocListByFolderSn(MySessionInfo.getCurrentFolderSn(), true)
                    viewModel.syncIntervalMultiple.set(viewModel.syncIntervalMultiple.get() * 2)
                    return
                }
                if (errorCode != ApiCode.DATA_NOT_FOUND.code) {
                    if (response.error.message.isNotEmpty()) {
                        MySessionInfo.showInfo(response.error.message)
                    } else {
                        MySessionInfo.showInfo("自动同步失败")
                    }
                    return
                }
                serverDocVersionList = emptyList()
            } else {
                serverDocVersionList = (response as ApiResult.Success).data
            }

            val localDocVersionList: List<DocsDO> = withContext(Dispatchers.IO) {
                localDocVersionList(viewModel, userId)
            }

            // nothing on either side: nothing to sync
            if (serverDocVersionList.isEmpty() && localDocVersionList.isEmpty()) {
                viewModel.syncIntervalMultiple.set(viewModel.syncIntervalMultiple.get() * 2)
                return
            }

            // Server versions keyed by doc id, with null allowed. Matched ids are removed below,
            // so what remains afterwards is server-only ids.
            val serverVersionMap = Maps.newHashMapWithExpectedSize<String, Long?>(serverDocVersionList.size)
            for (item in serverDocVersionList) {
                serverVersionMap[item.id] = item.v
            }

            val changedDocIds = ArrayList<String>()
            val downloadDocIds = ArrayList<String>()
            val createDocIds = ArrayList<String>()
            val deleteDocIds = ArrayList<String>()
            val permanentlyDeleteDocIds = ArrayList<String>()

            // Built ids that come out empty are dropped, so such local docs are never created.
            if (serverDocVersionList.isEmpty()) {
                createDocIds.addAll(
                    localDocVersionList
                        .map { DocIdHelper.buildDocId(userId, it.sn) }
                        .filter { it.isNotEmpty() }
                )
            } else if (localDocVersionList.isEmpty()) {
                downloadDocIds.addAll(serverDocVersionList.map { it.id })
            } else {
                // Null versions on either side count as 0. Example: local 5 vs server 7 marks the
                // id changed, while local null vs server 0 does not. Every local id found on the
                // server is removed from the map whether or not it changed.
                for (doc in localDocVersionList) {
                    val docId = DocIdHelper.buildDocId(userId, doc.sn)
                    if (serverVersionMap.containsKey(docId)) {
                        val serverVersion = serverVersionMap[docId] ?: 0L
                        val localVersion = doc.dataVersion ?: 0L
                        if (localVersion != serverVersion) {
                            changedDocIds.add(docId)
                        }
                        serverVersionMap.remove(docId)
                        continue
                    }
                    createDocIds.add(docId)
                }
            }

            // Seven days in milliseconds (7 × 24 × 3600 × 1000); `now` minus this is passed to the
            // create job.
            val sevenDaysMillis = 604800000
            if (serverVersionMap.isNotEmpty()) {
                // ids known only to the server: check whether they were deleted locally
                val serverOnlyIds = serverVersionMap.keys
                // Looks up server-only ids locally by parsed sn, skipping ids that are empty or
                // fail to parse. Any doc found here is queued for server deletion, permanently
                // when its deleted flag equals `PermanentlyDelete`.
                val localDocs = docsRepo.listByDocIds(
                    userId,
                    serverOnlyIds.asSequence().filter { it.isNotEmpty() }.mapNotNull { DocIdHelper.parseDocId(it)?.sn() }.toList()
                )
                if (localDocs.isNotEmpty()) {
                    for (doc in localDocs) {
                        val docId = DocIdHelper.buildDocId(userId, doc.sn)
                        if (doc.deleted == DocDeletedEnums.PermanentlyDelete.value) {
                            permanentlyDeleteDocIds.add(docId)
                            // `downloadDocIds` is filled at this point only when the local list
                            // was empty; removing the id keeps it from being both downloaded and
                            // deleted.
                            downloadDocIds.remove(docId)
                        } else {
                            deleteDocIds.add(docId)
                            downloadDocIds.remove(docId)
                        }
                        serverOnlyIds.remove(docId)
                    }
                }
                // Ids with no local row at all are downloaded, and the filter skips ones already
                // queued.
                if (serverOnlyIds.isNotEmpty()) {
                    downloadDocIds.addAll(serverOnlyIds.filterNot { it in downloadDocIds })
                }
            }

            // The download ids go in as a single batch, and the batch list is empty when there is
            // nothing to download.
            val clientBatchDownLoadDocJob = scope.async {
                viewModel.clientBatchDownLoadDocJob(listOf<List<String>>(downloadDocIds).filterTo(mutableListOf()) { it.isNotEmpty() })
            }
            val serverBatchDelDocJob = scope.async {
                viewModel.serverBatchDelDocResponse(deleteDocIds, permanentlyDeleteDocIds)
            }
            val serverBatchCreateDocJob = scope.async {
                viewModel.serverBatchCreateDocJob(
                    listOf(createDocIds.mapNotNull { DocIdHelper.parseDocId(it)?.sn() }), userId, userId, now - sevenDaysMillis
                )
            }
            val clientComparisonServerDocListJob = scope.async {
                clientComparisonServerDocListJob(viewModel, listOf(changedDocIds.mapNotNull { DocIdHelper.parseDocId(it)?.sn() }), userId)
            }
            // Downloads and version comparisons are awaited first so the folder refresh shows
            // pulled data. Uploads and deletes are awaited afterwards.
            awaitAll(clientBatchDownLoadDocJob, clientComparisonServerDocListJob)
            viewModel.refreshDocListByFolderSn(MySessionInfo.getCurrentFolderSn(), true)
            awaitAll(serverBatchCreateDocJob, serverBatchDelDocJob)
            // The uploads and deletes change the storage the server counts, so benefits are read again.
            viewModel.refreshBenefitsForSync()
            // The multiplier returns to 1 only after a pass that reaches this line.
            viewModel.syncIntervalMultiple.set(1)
        } catch (e: Exception) {
            // failures are swallowed; the finally block still runs
        } finally {
            // Runs after every exit, including the throttle return and swallowed exceptions.
            notifyIfNeeded()
            // runs in about one of ten syncs
            if (Random.nextInt(10) == 6) {
                // `Random.nextInt(10)` yields 0–9, so matching 6 trims the cache in about one pass
                // in ten, on the IO dispatcher.
                withContext(Dispatchers.IO) {
                    trimDocCaches(viewModel)
                }
            }
        }
    }

    /** Drops session-cached docs that belong to another user than the one syncing. */
    private fun trimDocCaches(viewModel: HomeMainViewModel) {
        // `removeAll` on the `values` view deletes the matching entries from the backing map
        // itself.
        MySessionInfo.docsBySn.value.values.removeAll { it.uid != userId }
    }

    /**
     * Only when `notifyUi` is set, and on `Main.immediate`, hands `refreshDelay` to the view
     * model, which ends the syncing state.
     */
    private suspend fun notifyIfNeeded() {
        if (notifyUi) {
            withContext(Dispatchers.Main.immediate) {
                viewModel.waitAndStopSyncing(refreshDelay)
            }
        }
    }
}
