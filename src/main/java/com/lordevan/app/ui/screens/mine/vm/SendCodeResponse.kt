/*
 * Sends the code request to the users API's sendCodeByPhone endpoint and returns the raw Retrofit
 * Response, not an ApiResult.
 */
package com.lordevan.app.ui.screens.mine.vm

import com.lordevan.app.infrastructure.http.HttpApiManager
import com.lordevan.app.infrastructure.http.req.user.SendCodeReq
import com.lordevan.base.domain.BaseData
import retrofit2.Response

internal suspend fun sendCodeResponse(req: SendCodeReq): Response<BaseData<String>> =
    HttpApiManager.getUsersApi().sendCodeByPhone(req)
