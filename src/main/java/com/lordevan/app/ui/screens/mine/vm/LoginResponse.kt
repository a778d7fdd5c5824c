/*
 * Sends the login request to the users API and returns the raw Retrofit Response; loginApiResult
 * is the caller that wraps it into an ApiResult.
 */
package com.lordevan.app.ui.screens.mine.vm

import com.lordevan.app.infrastructure.http.HttpApiManager
import com.lordevan.app.infrastructure.http.req.user.LoginReq
import com.lordevan.app.infrastructure.http.res.user.UserRes
import com.lordevan.base.domain.BaseData
import retrofit2.Response

internal suspend fun loginResponse(req: LoginReq): Response<BaseData<UserRes>> =
    HttpApiManager.getUsersApi().login(req)
