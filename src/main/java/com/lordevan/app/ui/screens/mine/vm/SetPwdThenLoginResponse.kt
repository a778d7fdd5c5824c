/*
 * Passes the SetPwdReq unchanged to the users API's setPwdThenLogin inside
 * HttpApiManager.executeApiCall and returns the outcome as ApiResult<UserRes>; it suspends, so
 * call it from a coroutine.
 */
package com.lordevan.app.ui.screens.mine.vm

import com.lordevan.app.infrastructure.http.HttpApiManager
import com.lordevan.app.infrastructure.http.base.ApiResult
import com.lordevan.app.infrastructure.http.req.user.SetPwdReq
import com.lordevan.app.infrastructure.http.res.user.UserRes

internal suspend fun setPwdThenLoginResponse(request: SetPwdReq): ApiResult<UserRes> =
    HttpApiManager.executeApiCall {
        HttpApiManager.getUsersApi().setPwdThenLogin(request)
    }
