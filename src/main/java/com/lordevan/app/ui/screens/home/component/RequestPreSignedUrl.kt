/*
 * Asks the files API, taken from HttpApiManager's lazy holder, for a pre-signed upload URL for the
 * given filename and returns the raw Retrofit response.
 */
package com.lordevan.app.ui.screens.home.component

import com.lordevan.app.infrastructure.http.HttpApiManager
import com.lordevan.app.infrastructure.http.api.FilesApi
import com.lordevan.app.infrastructure.http.res.img.PreSignedURLVO
import com.lordevan.base.domain.BaseData
import retrofit2.Response

private suspend fun requestPreSignedUrl(filename: String): Response<BaseData<PreSignedURLVO>> {
    val service: FilesApi = HttpApiManager.lazyFilesApi.value
    return service.getImgPreSignedURL4Upload(
        filename,

    )
}
