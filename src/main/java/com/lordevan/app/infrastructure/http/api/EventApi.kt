/*
 * Posts an EveryDayEventReq to a single Retrofit endpoint and gets back a Boolean wrapped in
 * BaseData.
 */
package com.lordevan.app.infrastructure.http.api

import com.lordevan.app.infrastructure.http.req.event.EveryDayEventReq
import com.lordevan.base.domain.BaseData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface EventApi {
    @POST("/v5/event/submit_day_event")
    suspend fun submitEveryDayEvent(@Body data: EveryDayEventReq): Response<BaseData<Boolean>>
}
