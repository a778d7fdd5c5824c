/*
 * Sends a batch document update request built by the caller through HttpApiManager and returns its
 * ApiResult. The request is passed on as given, so the caller must fill it.
 */
package com.lordevan.app.ui.screens.home.vm

import com.lordevan.app.infrastructure.http.HttpApiManager
import com.lordevan.app.infrastructure.http.base.ApiResult
import com.lordevan.app.infrastructure.http.req.doc.SyncBatchUpdateDocListReq
import com.lordevan.app.infrastructure.http.res.doc.SyncBatchUpdateDocListRes

/**
 * 执行文档批量更新同步请求
 */
internal suspend fun HomeMainViewModel.fetchUpdateDocs(req: SyncBatchUpdateDocListReq): ApiResult<SyncBatchUpdateDocListRes> {
    return HttpApiManager.executeApiCall {
        HttpApiManager.docsApi.syncBatchUpdateDocs(req)
    }
}
