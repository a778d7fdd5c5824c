/*
 * Declares Retrofit endpoints for VIP products, order creation, and the user's benefits and their
 * usage, each a suspend call returning Response<BaseData<...>>.
 */
package com.lordevan.app.infrastructure.http.api

import com.lordevan.app.infrastructure.http.req.vip.CreateOrderReq
import com.lordevan.app.infrastructure.http.req.vip.VipBenefitUsageReq
import com.lordevan.app.infrastructure.http.res.vip.CreateOrderRes
import com.lordevan.app.infrastructure.http.res.vip.VipBenefitRes
import com.lordevan.app.infrastructure.http.res.vip.VipProductRes
import com.lordevan.base.domain.BaseData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface VipApi {
    /**
     * The payload is a single VipProductRes object, not a List.
     */
    @GET("/v1/vip/productList")
    suspend fun productList(): Response<BaseData<VipProductRes>>

    @POST("/v1/vip/order")
    suspend fun order(@Body data: CreateOrderReq): Response<BaseData<CreateOrderRes>>

    @GET("/v1/vip/benefits")
    suspend fun findMyBenefits(): Response<BaseData<List<VipBenefitRes>>>

    /**
     * Sends the usage in VipBenefitUsageReq and gets only a Boolean back, so current benefits must
     * be fetched again with findMyBenefits.
     */
    @POST("/v1/vip/benefits/usage")
    suspend fun updateBenefitsUsage(@Body data: VipBenefitUsageReq): Response<BaseData<Boolean>>
}
