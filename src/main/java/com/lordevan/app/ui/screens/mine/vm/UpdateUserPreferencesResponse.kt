package com.lordevan.app.ui.screens.mine.vm

import com.lordevan.app.infrastructure.http.HttpApiManager
import com.lordevan.app.infrastructure.http.base.ApiResult
import com.lordevan.app.infrastructure.http.res.user.UserRes

suspend fun updateUserPreferencesResponse(): ApiResult<UserRes> {
    return HttpApiManager.executeApiCall {
        // Always passes null, so the caller supplies no preference values to this call.
        HttpApiManager.usersApi.updatePreferences(null)
    }
}
