/*
 * Sends one document-info update through the docs API, wrapped by HttpApiManager.executeApiCall,
 * and returns its ApiResult unchanged.
 */
package com.lordevan.app.ui.screens.home.vm

import com.lordevan.app.infrastructure.http.HttpApiManager
import com.lordevan.app.infrastructure.http.base.ApiResult
import com.lordevan.app.infrastructure.http.req.doc.UpdateDocInfoReq

suspend fun updateOneDocInfoResponse(req: UpdateDocInfoReq): ApiResult<Boolean> {
    val response = HttpApiManager.executeApiCall {
        HttpApiManager.getDocsApi().update(req = req)
    }
    return response
}
