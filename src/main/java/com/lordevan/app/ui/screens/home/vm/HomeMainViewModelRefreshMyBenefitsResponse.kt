/*
 * Fetches the VipBenefitRes list by building and invoking a MyBenefitsRequest inside
 * HttpApiManager.executeApiCall, which returns the outcome as an ApiResult.
 */
package com.lordevan.app.ui.screens.home.vm

import com.lordevan.app.infrastructure.http.HttpApiManager
import com.lordevan.app.infrastructure.http.base.ApiResult
import com.lordevan.app.infrastructure.http.res.vip.VipBenefitRes

suspend fun HomeMainViewModel.fetchMyBenefits(): ApiResult<List<VipBenefitRes>> {
    return HttpApiManager.executeApiCall {
        MyBenefitsRequest()()
    }
}
