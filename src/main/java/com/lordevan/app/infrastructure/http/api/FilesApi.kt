/*
 * Declares Retrofit suspend endpoints that import content as NodeVO lists, export to a pre-signed
 * URL, and fetch pre-signed URLs for uploading and downloading images.
 */
package com.lordevan.app.infrastructure.http.api

import com.lordevan.app.infrastructure.http.req.file.ExportReq
import com.lordevan.app.infrastructure.http.req.file.ImportReq
import com.lordevan.app.infrastructure.http.res.doc.NodeVO
import com.lordevan.app.infrastructure.http.res.img.PreSignedURLVO
import com.lordevan.base.domain.BaseData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface FilesApi {
    @POST("/v5/file/import")
    suspend fun import_(@Body req: ImportReq): Response<BaseData<List<NodeVO>>>

    @POST("/v5/file/export")
    suspend fun export(@Body req: ExportReq): Response<BaseData<PreSignedURLVO>>

    /**
     * imgName is sent as the query parameter key, which Retrofit URL-encodes, for example
     * ?key=a.png.
     */
    @GET("/v1/file/img/preSignedURL4Upload")
    suspend fun getImgPreSignedURL4Upload(
        @Query("key") imgName: String
    ): Response<BaseData<PreSignedURLVO>>

    /**
     * Unlike the upload call, it sends no key, so the URL returned does not depend on any name
     * given here.
     */
    @GET("/v1/file/img/preSignedURL4Download")
    suspend fun getImgPreSignedURL4Download(): Response<BaseData<PreSignedURLVO>>
}
