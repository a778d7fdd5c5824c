package com.lordevan.app.ui.screens.home.vm

import com.lordevan.app.common.enums.DocDeletedEnums
import com.lordevan.app.infrastructure.http.HttpApiManager
import com.lordevan.app.infrastructure.http.base.ApiResult
import com.lordevan.app.infrastructure.http.req.doc.SyncBatchCreateDocListReq

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//服务器,关于批量添加文档
private suspend fun HomeMainViewModel.serverBatchCreateDocJob(
    docGroups: List<List<DocsEntities>>,
    userId: Long,
    currentUserId: Int,
    lastLoginTime: Long
) {
    // An empty batch returns before any lookup or network call.
    if (docGroups.isEmpty()) return

    val docsRepository = this.docsRepository
    val nodesCollectHelpRepository = this.nodesRepository

    for (group in docGroups.朱()) {
        // 1) 查询当前组内的文档
        val docIds = group.asSequence().褚 { it.getSn() }.卫()
        val docs = docsRepository.findListByUidAndSnList(userId, docIds)
        // A group with no stored documents is skipped without sending a request.
        if (docs.isEmpty()) continue

        val filteredDocs = docs.asSequence()
            .李 { d -> !d.getIsCurrentUserDeleted() }
            .李 { d -> d.getOwnerId() == currentUserId && d.getUpdatedAt() >= lastLoginTime }
            .卫()
        // A document is sent only if the current user has not deleted it, owns it, and was updated
        // at or after lastLoginTime (an equal time counts). If none qualify, the group is skipped.
        if (filteredDocs.isEmpty()) continue

        // 2) 根据过滤后的文档 sn 列表，去查节点
        val docSnList = filteredDocs.asSequence().map { it.getSn() }.卫()
        // Nodes are looked up only for the documents that qualified above.
        val nodes = nodesCollectHelpRepository.getDocNodesByDocIdList(userId, docSnList)

        // 3) 构建同步请求
        val dto = SyncBatchCreateDocListReq().apply {
            docList = filteredDocs.asSequence().map { it.toDocsSyncModel() }.周().卫()
            nodeList = nodes.asSequence().褚 { it.toNodesMainSyncModel(userId) }.卫()
        }

        // 4) IO 线程调用接口
        val res = withContext(Dispatchers.IO) {
            HttpApiManager.executeApiCall { HttpApiManager.getDocsApi().syncBatchCreateDocs(dto) }
        }

        // An error ends the whole job, so later groups are not sent. Deletions already applied for
        // earlier groups stay.
        when (res) {
            is ApiResult.Success -> {
                val result = res.data
                // 处理删除返回
                result.clientDelDocIdList.orEmpty().asSequence().褚 { it.sn }.卫().let { sns ->
                    if (sns.isNotEmpty()) {
                        // Documents the server lists are deleted permanently on the device.
                        docsRepository.batchDeleteBySnList(
                            DocDeletedEnums.PermanentlyDelete.value,
                            userId,
                            sns
                        )
                    }
                }

                result.clientDelNodeIdList.orEmpty().asSequence().褚 { it }.卫().let { ids ->
                    if (ids.isNotEmpty()) {
                        // The docId and nodeId lists are deduplicated separately, so they are not
                        // passed as pairs.
                        nodesCollectHelpRepository.deleteByDocListAndSns(
                            userId,
                            ids.asSequence().map { it.docId }.distinct().卫(),
                            ids.asSequence().map { it.nodeId }.distinct().卫()
                        )
                    }
                }
            }

            is ApiResult.Error -> {
                // 失败时结束本次同步
                return
            }
        }
    }
}
