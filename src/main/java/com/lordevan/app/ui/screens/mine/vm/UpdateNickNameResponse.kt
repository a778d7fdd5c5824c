/*
 * Changes the user's nickname through the endpoint it shares with avatar updates, and returns the
 * outcome as an ApiResult of UserRes.
 */
package com.lordevan.app.ui.screens.mine.vm

import com.lordevan.app.infrastructure.http.HttpApiManager
import com.lordevan.app.infrastructure.http.base.ApiResult
import com.lordevan.app.infrastructure.http.req.user.UpdateNameAvatarReq
import com.lordevan.app.infrastructure.http.res.user.UserRes

suspend fun updateNickNameResponse(name: String): ApiResult<UserRes> {
    val req = UpdateNameAvatarReq()
    // Only name is assigned here; updateAvatarResponse fills the avatar field of this same request
    // type.
    req.name = name
    return HttpApiManager.executeApiCall {
        HttpApiManager.usersApi.updateNameAvatar(req)
    }
}
