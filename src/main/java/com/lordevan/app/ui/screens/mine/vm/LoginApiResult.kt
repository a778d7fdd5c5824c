/*
 * Runs loginResponse inside HttpApiManager.executeApiCall, which turns the
 * Response<BaseData<UserRes>> into an ApiResult<UserRes> for callers to handle.
 */
package com.lordevan.app.ui.screens.mine.vm

import com.lordevan.app.infrastructure.http.HttpApiManager
import com.lordevan.app.infrastructure.http.base.ApiResult
import com.lordevan.app.infrastructure.http.req.user.LoginReq
import com.lordevan.app.infrastructure.http.res.user.UserRes

internal suspend fun loginApiResult(req: LoginReq): ApiResult<UserRes> =
    HttpApiManager.executeApiCall { loginResponse(req) }
