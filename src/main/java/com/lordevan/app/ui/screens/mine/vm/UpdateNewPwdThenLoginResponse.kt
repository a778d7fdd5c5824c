/*
 * Passes the caller-built UpdatePwdReq unchanged to the users API's updatePwdThenLogin call, and
 * returns whatever executeApiCall produces as an ApiResult of UserRes.
 */
package com.lordevan.app.ui.screens.mine.vm

import com.lordevan.app.infrastructure.http.HttpApiManager
import com.lordevan.app.infrastructure.http.base.ApiResult
import com.lordevan.app.infrastructure.http.req.user.UpdatePwdReq
import com.lordevan.app.infrastructure.http.res.user.UserRes

suspend fun updateNewPwdThenLoginResponse(req: UpdatePwdReq): ApiResult<UserRes> {
    return HttpApiManager.executeApiCall {
        HttpApiManager.usersApi.updatePwdThenLogin(req)
    }
}
