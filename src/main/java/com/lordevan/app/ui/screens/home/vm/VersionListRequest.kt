/*
 * Sends the server request for doc version ids and versions, and returns the raw Retrofit
 * response.
 */
package com.lordevan.app.ui.screens.home.vm

import com.lordevan.app.infrastructure.http.HttpApiManager
import com.lordevan.app.infrastructure.http.req.doc.DocVersionReq
import com.lordevan.app.infrastructure.http.res.doc.IdAndVersionRes
import com.lordevan.base.domain.BaseData
import retrofit2.Response

/**
 * 服务端版本列表接口调用
 */
internal suspend fun versionListRequest(request: DocVersionReq): Response<BaseData<List<IdAndVersionRes>>> {
    // Nothing here checks HTTP status or the BaseData wrapper; versionResponse does that through
    // executeApiCall.
    return HttpApiManager.docsApi.getVersionList(request)
}
