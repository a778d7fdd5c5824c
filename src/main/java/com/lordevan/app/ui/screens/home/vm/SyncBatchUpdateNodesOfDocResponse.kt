/*
 * Sends a batch update of document nodes through the docs API and returns the document-list
 * response wrapped in an ApiResult.
 */
package com.lordevan.app.ui.screens.home.vm

import com.lordevan.app.infrastructure.http.HttpApiManager
import com.lordevan.app.infrastructure.http.base.ApiResult
import com.lordevan.app.infrastructure.http.req.doc.SyncBatchUpdateNodesOfDocReq
import com.lordevan.app.infrastructure.http.res.doc.SyncBatchUpdateDocListRes

suspend fun syncBatchUpdateNodesOfDocResponse(req: SyncBatchUpdateNodesOfDocReq): ApiResult<SyncBatchUpdateDocListRes> {
  // The API call is passed as a lambda, so executeApiCall runs it itself.
  return HttpApiManager.executeApiCall(
    apiCall = { HttpApiManager.docsApi.syncBatchUpdateNodesOfDoc(req) }
  )
}
