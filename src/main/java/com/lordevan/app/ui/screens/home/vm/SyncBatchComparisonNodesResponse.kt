/*
 * Sends a batch comparison-nodes request for documents through the docs API and returns the
 * response wrapped in an ApiResult.
 */
package com.lordevan.app.ui.screens.home.vm

import com.lordevan.app.infrastructure.http.HttpApiManager
import com.lordevan.app.infrastructure.http.base.ApiResult
import com.lordevan.app.infrastructure.http.req.doc.SyncBatchComparisonNodesOfDocReq
import com.lordevan.app.infrastructure.http.res.doc.SyncBatchComparisonNodesOfDocRes

suspend fun syncBatchComparisonNodesResponse(req: SyncBatchComparisonNodesOfDocReq): ApiResult<SyncBatchComparisonNodesOfDocRes> {
  // The API call is passed as a lambda, so executeApiCall runs it itself.
  return HttpApiManager.executeApiCall(
    apiCall = { HttpApiManager.docsApi.syncBatchComparisonNodes(req) }
  )
}
