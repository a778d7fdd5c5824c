/*
 * Builds a batch download request from the given document ids and sends it through HttpApiManager.
 * The ApiResult is returned unchanged; clientBatchDownLoadDocJob calls this on the IO dispatcher.
 */
package com.lordevan.app.ui.screens.home.vm

import com.lordevan.app.infrastructure.http.HttpApiManager
import com.lordevan.app.infrastructure.http.base.ApiResult
import com.lordevan.app.infrastructure.http.req.doc.SyncBatchDownloadDocsReq
import com.lordevan.app.infrastructure.http.res.doc.SyncBatchDownloadDocListRes

/**
 * 批量下载笔记文档（远程拉取），用于同步到本地。
 */
internal suspend fun HomeMainViewModel.downloadDocBatch(docIds: List<String>): ApiResult<SyncBatchDownloadDocListRes> {
    val req = SyncBatchDownloadDocsReq().apply {
        this.docIdList = docIds
    }
    return HttpApiManager.executeApiCall { HttpApiManager.docsApi.syncBatchDownloadDocs(req) }
}
