/*
 * Updates the user's avatar through the endpoint it shares with name changes, and returns the
 * outcome as an ApiResult of UserRes.
 */
package com.lordevan.app.ui.screens.mine.vm

import com.lordevan.app.infrastructure.http.HttpApiManager
import com.lordevan.app.infrastructure.http.base.ApiResult
import com.lordevan.app.infrastructure.http.req.user.UpdateNameAvatarReq
import com.lordevan.app.infrastructure.http.res.user.UserRes

suspend fun updateAvatarResponse(avatar: String): ApiResult<UserRes> {
    val req = UpdateNameAvatarReq()
    // Only avatar is assigned here; updateNickNameResponse fills the name field of this same
    // request type.
    req.avatar = avatar
    return HttpApiManager.executeApiCall {
        HttpApiManager.usersApi.updateNameAvatar(req)
    }
}
