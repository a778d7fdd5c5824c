/*
 * Submits an invitation code by passing the caller's InviteCodeReq unchanged to the users API, and
 * returns the outcome from executeApiCall as an ApiResult of UserRes.
 */
package com.lordevan.app.ui.screens.mine.vm

import com.lordevan.app.infrastructure.http.HttpApiManager
import com.lordevan.app.infrastructure.http.base.ApiResult
import com.lordevan.app.infrastructure.http.req.user.InviteCodeReq
import com.lordevan.app.infrastructure.http.res.user.UserRes

suspend fun useInvitationCodeResponse(req: InviteCodeReq): ApiResult<UserRes> {
    return HttpApiManager.executeApiCall {
        HttpApiManager.usersApi.useInvitationCode(req)
    }
}
