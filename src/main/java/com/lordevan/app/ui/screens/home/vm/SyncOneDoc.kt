/*
 * Reconciles one document with the server: first the document record by comparing data versions,
 * then the nodes of the session's recent documents. The server's comparison reply names nodes to
 * pull into the local store and node ids to push. Pulled nodes are merged into the matching local
 * nodes and written back. Pushed nodes are read from the local repository and sent in one batch.
 * Equal versions end the round early and double syncCounter, which lengthens the wait in
 * autoSyncLoop.
 */
package com.lordevan.app.ui.screens.home.vm

import com.lordevan.app.common.convert.DocsConvert
import com.lordevan.app.common.convert.NodesConvert
import com.lordevan.app.common.helper.DocIdHelper
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.infrastructure.http.req.doc.CreateDocReq
import com.lordevan.app.infrastructure.http.req.doc.SyncBatchComparisonNodesOfDocReq
import com.lordevan.app.infrastructure.http.req.doc.SyncBatchUpdateNodesOfDocReq
import com.lordevan.app.infrastructure.http.req.doc.UpdateDocInfoReq
import com.lordevan.app.infrastructure.http.res.doc.IdAndVersionRes
import com.lordevan.app.infrastructure.repository.domain.MyDoc

/**
 * A non-null result from createDoc returns at once, so node sync for a new document runs only when
 * that call yields null.
 */
internal suspend fun DocEditViewModel.syncOneDoc(docId: String, syncId: Long, doc: MyDoc) {
    // 从远程服务器上获取该文档
    val remoteDoc = findDocFromServer(docId)

    // 该文档在远程服务器上没有副本（新文档）
    if (null == remoteDoc) {
        // 请求服务器创建该文档
        createDoc(
            CreateDocReq(
                docId,
                doc.psn,
                doc.title,
                doc.dataVersion,
                doc.collapse == 1,
                doc.cover,
                doc.style,
                doc.top,
                doc.words,
                doc.size,
                doc.createTime,
                doc.updateTime,
                doc.preferences
            )
        )?.let { return }
    } else {
        // 如果本地版本比远程版本还新
        if (doc.dataVersion > remoteDoc.v) {
            // 请求服务器更新该文档
            updateOneDocInfo(
                UpdateDocInfoReq(
                    docId,
                    doc.psn,
                    doc.title,
                    doc.collapse == 1,
                    doc.cover,
                    doc.style,
                    doc.top,
                    doc.words,
                    doc.size,
                    doc.dataVersion,
                    doc.preferences
                )
            )
        } else if (doc.dataVersion >= remoteDoc.v) {
            // 本地与远程版本一致，将下次自动同步的等待倍数翻倍
            syncCounter.set(
                syncCounter.get() * 2
            )
            // E.g. a counter of 2 becomes 4, so the next autoSyncLoop wait is four times the
            // session timeout.
            return
        } else {
            // 如果本地版本比远程版本还旧，以远程版本更新本地文档
            val newDoc = DocsConvert.toDocsDO(remoteDoc)
            // A remote record that DocsConvert cannot map leaves the local document unchanged.
            if (null != newDoc) {
                docsRepository.update(newDoc)
            }
        }
    }

    // 当前会话中没有任何段落，直接返回
    if (MySessionInfo.recentDocs.isEmpty()) {
        return
    }

    // 提交在这次会话中，在编辑中的脑图给服务器，服务器给制定哪些脑图节点变了
    val reqSyncBatchComparisonNodesOfDoc = SyncBatchComparisonNodesOfDocReq()
    // Nodes come from every recent document of the session, keeping only entries whose parse
    // result is non-null.
    val nodeList = MySessionInfo.recentDocs.mapNotNull {
        val parseCommonDataStruct = it.parseCommonDataStruct()
        if (null != parseCommonDataStruct) {
            parseCommonDataStruct
        } else {
            null
        }
    }
    if (nodeList.isEmpty()) {
        return
    }

    reqSyncBatchComparisonNodesOfDoc.docId = docId
    // Each node id combines syncId, the node's docSn and sn; the same key is rebuilt below to
    // match server replies.
    reqSyncBatchComparisonNodesOfDoc.nodeIdVersionList =
        nodeList.map { nodesDO ->
            IdAndVersionRes().also {
                it.id = DocIdHelper.buildNodeId(
                    syncId, nodesDO.docSn, nodesDO.sn
                )
                it.v = nodesDO.dataVersion
            }
        }

    // A null reply ends the sync with nothing written locally.
    val resSyncBatchComparisonNodesOfDoc =
        syncBatchComparisonNodes(reqSyncBatchComparisonNodesOfDoc) ?: return

    // 将服务器告知的需要更新的客户端本地的脑图节点通过对象转换类，转化为脑图节点数据结构对象
    val clientUpdateList =
        resSyncBatchComparisonNodesOfDoc.clientUpdateNodeList.orEmpty().map {
            NodesConvert.toNodesDO(it)
        }.filterNotNull()

    if (clientUpdateList.isNotEmpty()) {
        // 以节点id为键，索引本次会话中的本地节点
        val nodesDOMap =
            nodeList.map {
                // toMap keeps the last node when two share an id.
                DocIdHelper.buildNodeId(syncId, it.docSn, it.sn) to it
            }.toMap()

        clientUpdateList.forEach { nodes ->
            val nn =
                DocIdHelper.buildNodeId(syncId, nodes.docSn, nodes.sn)
            // 服务器节点沿用本地的同步时间，本地节点用服务器的数据回填
            nodesDOMap[nn]?.let {
                // The server copy takes the local id, while the local node takes content and
                // metadata from the server; a server version of 0 or less keeps the local version.
                nodes.id = it.id
                it.content = nodes.content
                if (nodes.dataVersion > 0) {
                    it.dataVersion = nodes.dataVersion
                }
                it.words = nodes.words
                it.size = nodes.size
                it.preferences = nodes.preferences
                it.type = nodes.type
                it.style = nodes.style
                it.no = nodes.no
            }
        }

        // 没有同步时间的节点为新增，其余的为更新
        val nonSyncedList = nodesDOMap.values.filter { (it.id ?: 0L) <= 0L }
        val nonSyncedListUpdateList = nodesDOMap.values.filter { (it.id ?: 0L) > 0L }

        if (nonSyncedList.isNotEmpty()) {
            nodesRepository.batchInsertList(nonSyncedList)
        }

        if (nonSyncedListUpdateList.isNotEmpty()) {
            nodesRepository.batchUpdateList(nonSyncedListUpdateList)
        }
    }

    // Ids that parseNodeId rejects are dropped, and only the sn part is kept for the lookup.
    val serverUpdateList =
        resSyncBatchComparisonNodesOfDoc.serverUpdateNodeIdList.orEmpty().mapNotNull { DocIdHelper.parseNodeId(it)?.sn() }

    // 获取到服务器告知的需要更新到服务器上的脑图节点
    val clientNodesDOListByServer =
        if (serverUpdateList.isEmpty()) {
            // Without ids to push, no repository lookup is made.
            emptyList()
        } else {
            // 在本地查找服务器所说的脑图节点
            nodesRepository.getDocNodesByDocIdListAndNodeSnList(
                syncId,
                listOf(doc.sn),
                ArrayList(serverUpdateList)
            )
        }

    // 将脑图节点数据结构转换为脑图节点视图对象
    val serverUpdateNodeList =
        clientNodesDOListByServer.mapNotNull { NodesConvert.toNodeVO(syncId, it) }

    if (serverUpdateNodeList.isEmpty()) {
        // 没有需要上传给服务器的节点，该轮结束
        return
    }

    // 将服务器所说需要更新的客户端的脑图节点视图对象的集合打包
    val reqSyncBatchUpdateNodesOfDoc =
        SyncBatchUpdateNodesOfDocReq().also {
            // The upload carries only nodes found locally under doc.sn that NodesConvert turned
            // into view objects.
            it.docId = docId
            it.nodeList = serverUpdateNodeList
        }

    // 请求服务器，进行脑图节点批量更新
    syncBatchUpdateNodesOfDoc(reqSyncBatchUpdateNodesOfDoc)
}
