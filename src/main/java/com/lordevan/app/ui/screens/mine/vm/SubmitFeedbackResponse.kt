/*
 * Hands the FeedbackReq unchanged to the users API's submitFeedback inside
 * HttpApiManager.executeApiCall and returns the outcome as ApiResult<Boolean>; call it from a
 * coroutine.
 */
package com.lordevan.app.ui.screens.mine.vm

import com.lordevan.app.infrastructure.http.HttpApiManager
import com.lordevan.app.infrastructure.http.base.ApiResult
import com.lordevan.app.infrastructure.http.req.user.FeedbackReq

internal suspend fun submitFeedbackResponse(request: FeedbackReq): ApiResult<Boolean> =
    HttpApiManager.executeApiCall {
        HttpApiManager.getUsersApi().submitFeedback(request)
    }
