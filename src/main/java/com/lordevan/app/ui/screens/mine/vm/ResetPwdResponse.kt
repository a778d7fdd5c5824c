/*
 * Sends the reset request to the users API's resetPwdThenLogin endpoint and returns the raw
 * Response carrying user data; resetPwdApiResult wraps it.
 */
package com.lordevan.app.ui.screens.mine.vm

import com.lordevan.app.infrastructure.http.HttpApiManager
import com.lordevan.app.infrastructure.http.req.user.ResetPwdReq
import com.lordevan.app.infrastructure.http.res.user.UserRes
import com.lordevan.base.domain.BaseData
import retrofit2.Response

internal suspend fun resetPwdResponse(req: ResetPwdReq): Response<BaseData<UserRes>> =
    HttpApiManager.getUsersApi().resetPwdThenLogin(req)
