/*
 * Sends the export request to the export service and returns the raw Retrofit response, whose body
 * wraps a pre-signed URL result.
 */
package com.lordevan.app.ui.screens.home.vm

import com.lordevan.app.infrastructure.http.HttpApiManager
import com.lordevan.app.infrastructure.http.req.file.ExportReq
import com.lordevan.app.infrastructure.http.res.img.PreSignedURLVO
import com.lordevan.base.domain.BaseData
import retrofit2.Response

/**
 * 导出文件
 */
internal suspend fun exportDocRequest(request: ExportReq): Response<BaseData<PreSignedURLVO>> {
    return HttpApiManager.exportService.export(request)
}
