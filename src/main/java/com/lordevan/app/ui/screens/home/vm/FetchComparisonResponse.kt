package com.lordevan.app.ui.screens.home.vm

import com.lordevan.app.infrastructure.http.HttpApiManager
import com.lordevan.app.infrastructure.http.base.ApiResult
import com.lordevan.app.infrastructure.http.req.doc.SyncBatchComparisonDocsReq
import com.lordevan.app.infrastructure.http.res.doc.SyncBatchComparisonDocsRes
import unnamed.DocMappingFunction
import unnamed.DocQueryLambda

/**
 * 执行比较请求
 */
internal suspend fun HomeMainViewModel.fetchComparisonResponse(
    docsToCheck: List<List<Long>>,
    nodesToCheck: List<List<Long>>,
    ownerUserId: Long
): ApiResult<SyncBatchComparisonDocsRes> {
    val req = SyncBatchComparisonDocsReq()
    // Each inner list becomes exactly one entry in the same order, since map drops nothing.
    req.docIdVersionList =
        docsToCheck.asSequence().map(DocMappingFunction(9))
            .toList()
    // Unlike the doc entries, node entries are built with ownerUserId.
    req.nodeIdVersionList =
        nodesToCheck.asSequence().map(DocQueryLambda(ownerUserId, 10))
            .toList()
    return HttpApiManager.executeApiCall {
        HttpApiManager.docsApi.syncBatchComparisonDocs(req)
    }
}
