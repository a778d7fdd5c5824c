/*
 * Declares Retrofit suspend endpoints to page through, click, read, check for and clear
 * notifications. Each one returns the raw Response wrapping a BaseData envelope, so callers must
 * check the HTTP status themselves.
 */
package com.lordevan.app.infrastructure.http.api

import com.lordevan.app.infrastructure.http.req.ApiPageReq
import com.lordevan.app.infrastructure.http.req.msg.MsgSckReq
import com.lordevan.app.infrastructure.http.res.ApiPageRes
import com.lordevan.app.infrastructure.http.res.msg.MessageRes
import com.lordevan.base.domain.BaseData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface MessageApi {
    /**
     * The leading slash makes Retrofit resolve the path from the host root, which drops any path
     * in the base URL.
     */
    @POST("/v1/msg/getNotifications")
    suspend fun getNotifications(@Body req: ApiPageReq): Response<BaseData<ApiPageRes<MessageRes>>>

    @POST("/v1/msg/clickNotifications")
    suspend fun clickNotifications(@Body req: MsgSckReq): Response<BaseData<Boolean>>

    @POST("/v1/msg/readNotifications")
    suspend fun readNotifications(@Body req: MsgSckReq): Response<BaseData<Boolean>>

    /**
     * This is the only GET here, and it sends no body.
     */
    @GET("/v1/msg/existNotifications")
    suspend fun existNotifications(): Response<BaseData<Boolean>>

    @POST("/v1/msg/clearNotifications")
    suspend fun clearNotifications(@Body req: MsgSckReq): Response<BaseData<Boolean>>

}
