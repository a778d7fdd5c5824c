package com.lordevan.app.ui.screens.home.vm

import com.lordevan.app.common.convert.DocsConvert
import com.lordevan.app.common.convert.NodesConvert
import com.lordevan.app.common.helper.DocIdHelper
import com.lordevan.app.infrastructure.http.base.ApiResult
import com.lordevan.app.infrastructure.http.req.doc.SyncBatchUpdateDocListReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 读取本地当前笔记版本数据和节点版本数据（页面逻辑）
 * 拿服务端版本数据、和本地版本数据，进行新旧比较（接口调用）
 * 服务端较新的数据写入本地，本地较新的数据批量提交到服务端
 */
internal suspend fun clientComparisonServerDocListJob(
    vm: HomeMainViewModel, localSnLists: List<List<String>>, userId: Long
) {
    if (localSnLists.isEmpty()) return

    for (snList in localSnLists) {

        // 1. 获取本地笔记版本
        val localDocVersions = vm.docsRepository.getDocVersionListByUidAndSnListNoAdditionalConditions(userId, snList)
        if (localDocVersions.isEmpty()) continue

        // 2. 获取本地节点版本
        val localNodeVersions = vm.nodesRepository.getDocNodeVersionListByUidAndSnListNoAdditionalConditions(userId, snList)

        // 3. 比较版本并获取需要更新的数据
        val response = withContext(Dispatchers.IO) {
            vm.fetchComparisonResponse(localDocVersions.map { DocsConvert.toMyDoc(it) }, localNodeVersions, userId)
        }

        // A failed comparison ends the whole job, so the remaining batches are not compared in
        // this run.
        if (response is ApiResult.Error) {
            return
        }

        // Any result other than Error is cast to Success; another ApiResult subtype would throw
        // here.
        val data = (response as ApiResult.Success).data
        val clientUpdateDocList = data.clientUpdateDocList.orEmpty()

        // 当 clientUpdateDocList 不为空时，处理本地需要更新的数据
        if (clientUpdateDocList.isNotEmpty()) {
            val clientDocVersion = clientUpdateDocList.mapNotNull { DocsConvert.toDocsDO(it) }

            // 处理笔记版本
            if (clientDocVersion.isNotEmpty()) {
                // Local and incoming rows are both keyed by sn, so a match needs the server sn
                // to equal the local sn.
                val localDocVersionMap = localDocVersions.associateBy { DocIdHelper.buildDocId(userId, it.sn) }

                clientDocVersion.forEach { docToUpdate ->
                    val id = DocIdHelper.buildDocId(userId, docToUpdate.sn)
                    if (localDocVersionMap.containsKey(id)) {
                        val localDoc = localDocVersionMap[id]
                        // Incoming docs with no local row keep their own id.
                        docToUpdate.id = localDoc?.id
                    }
                }

                vm.docsRepository.batchUpdateList(clientDocVersion)
            }

            // 处理节点版本
            val clientNodeVersion = data.clientUpdateNodeList.orEmpty().mapNotNull { NodesConvert.toNodesDO(it) }

            if (clientNodeVersion.isNotEmpty()) {
                // Nodes match on user, docSn and sn together.
                val localNodeVersionMap = localNodeVersions.associateBy {
                    DocIdHelper.buildNodeId(userId, it.docSn, it.sn)
                }

                clientNodeVersion.forEach { nodeToUpdate ->
                    val id = DocIdHelper.buildNodeId(userId, nodeToUpdate.docSn, nodeToUpdate.sn)
                    if (localNodeVersionMap.containsKey(id)) {
                        val localNode = localNodeVersionMap[id]
                        nodeToUpdate.id = localNode?.id
                    }
                }

                vm.nodesRepository.batchUpdateList(clientNodeVersion)
            }
        }

        // 处理服务端版本更新
        // 4. 获取需要更新到服务端的数据
        // The server sends ids; the repositories look rows up by sn.
        val serverUpdateDocIdList = data.serverUpdateDocIdList.orEmpty().mapNotNull { DocIdHelper.parseDocId(it)?.sn() }
        val serverUpdateNodeIdList = data.serverUpdateNodeIdList.orEmpty().mapNotNull { DocIdHelper.parseNodeId(it)?.sn() }

        // 5. 构建 DocsList（笔记列表）数据
        val docsList = vm.docsRepository.findListByUidAndSnList(userId, serverUpdateDocIdList)
        // With no local doc rows and no node ids requested, the batch is skipped; newer nodes of
        // a doc the server has newer are still sent (6.1 sends nodes alone).
        if (docsList.isEmpty() && serverUpdateNodeIdList.isEmpty()) continue

        // 5.1 构建 NodesList（节点列表）数据
        val nodesList = if (serverUpdateNodeIdList.isNotEmpty()) {
            // Nodes are filtered by this batch's docs and the node id list.
            vm.nodesRepository.getDocNodesByDocIdListAndNodeSnListNoAdditionalConditions(
                userId, snList, serverUpdateNodeIdList
            )
        } else {
            emptyList()
        }

        // 6. 构建 SyncBatchUpdateDocListReq 请求参数
        val requestData = SyncBatchUpdateDocListReq().apply {
            this.docList = docsList.mapNotNull { it?.let { DocsConvert.toDocVOFromDO(it) } }
            this.nodeList = nodesList.mapNotNull { NodesConvert.toNodeVO(userId, it) }
        }

        // 6.1 只有当存在数据时才发起请求
        if (requestData.paramNotEmpty()) {
            val batchResult = withContext(Dispatchers.IO) {
                vm.fetchUpdateDocs(requestData)
            }
            // A failed upload stops the job, so later batches are neither compared nor sent.
            if (batchResult is ApiResult.Error) {
                return
            }
        }
    }
}
