/*
 * Exposes the current user's VIP benefits request as a suspend function value returning the raw
 * Retrofit response.
 */
package com.lordevan.app.ui.screens.home.vm

import com.lordevan.app.infrastructure.http.HttpApiManager
import com.lordevan.app.infrastructure.http.api.VipApi
import com.lordevan.app.infrastructure.http.res.vip.VipBenefitRes
import com.lordevan.base.domain.BaseData
import retrofit2.Response

/**
 * 首页：请求当前用户的会员权益。
 */
internal class MyBenefitsRequest : suspend () -> Response<BaseData<List<VipBenefitRes>>> {
    /**
     * HTTP status and body errors are left to the caller, and exceptions from the call are not
     * caught here.
     */
    override suspend fun invoke(): Response<BaseData<List<VipBenefitRes>>> {
        val vipApi: VipApi = HttpApiManager.vipApi
        return vipApi.findMyBenefits()
    }
}
