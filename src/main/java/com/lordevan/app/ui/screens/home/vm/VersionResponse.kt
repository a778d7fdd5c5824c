/*
 * Fetches the server's doc version list and wraps the raw Retrofit response into an ApiResult for
 * callers.
 */
package com.lordevan.app.ui.screens.home.vm

import com.lordevan.app.infrastructure.http.HttpApiManager
import com.lordevan.app.infrastructure.http.base.ApiResult
import com.lordevan.app.infrastructure.http.req.doc.DocVersionReq
import com.lordevan.app.infrastructure.http.res.doc.IdAndVersionRes

/**
 * 服务端版本列表返回
 */
internal suspend fun versionResponse(request: DocVersionReq): ApiResult<List<IdAndVersionRes>> {
    // The request goes in as a lambda, so executeApiCall makes the call itself and builds the
    // ApiResult from its outcome.
    return HttpApiManager.executeApiCall {
        versionListRequest(request)
    }
}
