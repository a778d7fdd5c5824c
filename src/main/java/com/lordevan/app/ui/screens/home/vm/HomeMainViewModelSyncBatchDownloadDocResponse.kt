/*
 * Sends a batch document download sync request through the docs API and returns the raw Retrofit
 * Response, leaving status and body checks to the caller.
 */
package com.lordevan.app.ui.screens.home.vm

import com.lordevan.app.infrastructure.http.HttpApiManager
import com.lordevan.app.infrastructure.http.req.doc.SyncBatchDownloadDocsReq
import com.lordevan.app.infrastructure.http.res.doc.SyncBatchDownloadDocListRes
import com.lordevan.base.domain.BaseData
import retrofit2.Response

internal suspend fun syncBatchDownloadDocsResponse(req: SyncBatchDownloadDocsReq): Response<BaseData<SyncBatchDownloadDocListRes>> {
    return HttpApiManager.getDocsApi().syncBatchDownloadDocs(req)
}
