package com.lordevan.app.infrastructure.http.req.doc

import com.lordevan.app.infrastructure.http.res.doc.NodeVO

/**
 * 批量更新节点请求
 */
data class SyncBatchUpdateNodesOfDocReq(
    var docId: String = "",
    var nodeList: List<NodeVO>? = null
)
