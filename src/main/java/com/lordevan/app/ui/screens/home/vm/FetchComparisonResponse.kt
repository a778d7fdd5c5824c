/*
 * Sends the ids and versions of local documents and nodes to the server for comparison. Each MyDoc
 * and NodesDO is mapped to an IdAndVersionRes, both lists are set on one request, and the call
 * goes through HttpApiManager. The result is returned as an ApiResult without any handling here.
 */
package com.lordevan.app.ui.screens.home.vm

import com.lordevan.app.infrastructure.http.HttpApiManager
import com.lordevan.app.infrastructure.http.base.ApiResult
import com.lordevan.app.infrastructure.http.req.doc.SyncBatchComparisonDocsReq
import com.lordevan.app.infrastructure.http.res.doc.IdAndVersionRes
import com.lordevan.app.infrastructure.http.res.doc.SyncBatchComparisonDocsRes
import com.lordevan.app.infrastructure.repository.domain.MyDoc
import com.lordevan.app.infrastructure.repository.model.NodesDO
import unnamed.DocMappingFunction
import unnamed.DocQueryLambda

/**
 * 执行比较请求
 */
internal suspend fun HomeMainViewModel.fetchComparisonResponse(
    docsToCheck: List<MyDoc>,
    nodesToCheck: List<NodesDO>,
    ownerUserId: Long
): ApiResult<SyncBatchComparisonDocsRes> {
    val req = SyncBatchComparisonDocsReq()
    req.docIdVersionList =
        docsToCheck.asSequence().map(DocMappingFunction(9) as (MyDoc) -> IdAndVersionRes)
            .toList()
    // ownerUserId goes only to the node mapper; the document mapper above takes no user id.
    req.nodeIdVersionList =
        nodesToCheck.asSequence().map(DocQueryLambda(ownerUserId, 10) as (NodesDO) -> IdAndVersionRes)
            .toList()
    return HttpApiManager.executeApiCall {
        HttpApiManager.docsApi.syncBatchComparisonDocs(req)
    }
}
