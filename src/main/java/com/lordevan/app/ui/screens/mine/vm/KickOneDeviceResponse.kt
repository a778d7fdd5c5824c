/*
 * Sends the request to the users API's kickOneDevice endpoint and returns the raw Retrofit
 * Response without checking its status or body.
 */
package com.lordevan.app.ui.screens.mine.vm

import com.lordevan.app.infrastructure.http.HttpApiManager
import com.lordevan.app.infrastructure.http.req.common.Uint64Req
import com.lordevan.base.domain.BaseData
import retrofit2.Response

internal suspend fun kickOneDeviceResponse(req: Uint64Req): Response<BaseData<Boolean>> =
    HttpApiManager.getUsersApi().kickOneDevice(req)
