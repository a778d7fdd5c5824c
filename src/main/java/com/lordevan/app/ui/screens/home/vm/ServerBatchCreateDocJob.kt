/*
 * Sends locally changed documents to the server one group at a time. For each group of doc sns it
 * loads the docs and keeps only undeleted ones owned by currentUserId and updated since
 * lastLoginTime. It then attaches their nodes, posts one batch request on the IO dispatcher, and
 * applies the server's returned doc and node deletions locally. Groups are processed in order, and
 * any error stops all remaining groups.
 */
package com.lordevan.app.ui.screens.home.vm

import com.lordevan.app.common.convert.DocsConvert
import com.lordevan.app.common.convert.NodesConvert
import com.lordevan.app.common.enums.DocDeletedEnums
import com.lordevan.app.common.helper.DocIdHelper
import com.lordevan.app.infrastructure.http.HttpApiManager
import com.lordevan.app.infrastructure.http.base.ApiResult
import com.lordevan.app.infrastructure.http.req.doc.SyncBatchCreateDocListReq

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//服务器,关于批量添加文档
internal suspend fun HomeMainViewModel.serverBatchCreateDocJob(
    docGroups: List<List<String>>,
    userId: Long,
    currentUserId: Long,
    lastLoginTime: Long
) {
    if (docGroups.isEmpty()) return

    val docsRepository = this.docsRepository
    val nodesCollectHelpRepository = this.nodesRepository

    for (group in docGroups) {
        // 1) 查询当前组内的文档（group 为文档 sn 列表）
        val docIds = group
        val docs = docsRepository.findListByUidAndSnList(userId, docIds)
        if (docs.isEmpty()) continue

        // Example: with lastLoginTime 1000, a doc whose updateTime is null counts as 0 and is
        // dropped, while one at 1000 is kept.
        val filteredDocs = docs.asSequence().filterNotNull()
            .filter { d -> d.deleted == 0 }
            .filter { d -> d.uid == currentUserId && (d.updateTime ?: 0L) >= lastLoginTime }
            .toList()
        if (filteredDocs.isEmpty()) continue

        // 2) 根据过滤后的文档 sn 列表，去查节点
        val docSnList = filteredDocs.map { it.sn }
        // Nodes are fetched only for the surviving docs, so a filtered-out doc sends neither
        // itself nor its nodes.
        val nodes = nodesCollectHelpRepository.getDocNodesByDocIdList(userId, docSnList)

        // 3) 构建同步请求
        val dto = SyncBatchCreateDocListReq().apply {
            // A converter returning null drops that entry silently, so the request may hold fewer
            // items than were loaded.
            docList = filteredDocs.mapNotNull { DocsConvert.toDocVOFromDO(it) }
            nodeList = nodes.mapNotNull { NodesConvert.toNodeVO(userId, it) }
        }

        // 4) IO 线程调用接口
        val res = withContext(Dispatchers.IO) {
            HttpApiManager.executeApiCall { HttpApiManager.getDocsApi().syncBatchCreateDocs(dto) }
        }

        // The error branch returns from the whole function, so later groups are not sent, and
        // earlier groups' local deletions stay applied.
        when (res) {
            is ApiResult.Success -> {
                // Ids that fail parsing are skipped, and the rest are permanently deleted locally
                // by sn.
                val result = res.data
                // 处理删除返回
                result.clientDelDocIdList.orEmpty().mapNotNull { DocIdHelper.parseDocId(it)?.sn() }.let { sns ->
                    if (sns.isNotEmpty()) {
                        docsRepository.batchDeleteBySnList(
                            DocDeletedEnums.PermanentlyDelete.value,
                            userId,
                            sns
                        )
                    }
                }

                result.clientDelNodeIdList.orEmpty().mapNotNull { DocIdHelper.parseNodeId(it) }.let { ids ->
                    if (ids.isNotEmpty()) {
                        // Distinct doc sns and node sns go in as two separate lists, so the
                        // pairing of each node with its doc is not passed on.
                        nodesCollectHelpRepository.deleteByDocListAndSns(
                            userId,
                            ids.map { it.docSn() }.distinct(),
                            ids.map { it.sn() }.distinct()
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
