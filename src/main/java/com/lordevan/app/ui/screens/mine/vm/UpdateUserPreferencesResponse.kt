package com.lordevan.app.ui.screens.mine.vm

import com.lordevan.app.infrastructure.http.HttpApiManager
import com.lordevan.app.infrastructure.http.base.ApiResult
import com.lordevan.app.infrastructure.http.req.user.UpdateUserPreferencesReq
import com.lordevan.app.infrastructure.http.res.user.UserRes

suspend fun updateUserPreferencesResponse(req: UpdateUserPreferencesReq): ApiResult<UserRes> {
    return HttpApiManager.executeApiCall {
        // The caller fills the preference values; fields left null are not sent.
        HttpApiManager.usersApi.updatePreferences(req)
    }
}
