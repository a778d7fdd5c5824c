/*
 * Takes no input, calls getInfo on the users API inside HttpApiManager.executeApiCall and returns
 * the outcome as ApiResult<UserRes>; it suspends.
 */
package com.lordevan.app.ui.screens.mine.vm

import com.lordevan.app.infrastructure.http.HttpApiManager
import com.lordevan.app.infrastructure.http.base.ApiResult
import com.lordevan.app.infrastructure.http.res.user.UserRes

internal suspend fun syncUserInfoResponse(): ApiResult<UserRes> =
    HttpApiManager.executeApiCall {
        HttpApiManager.getUsersApi().getInfo()
    }
