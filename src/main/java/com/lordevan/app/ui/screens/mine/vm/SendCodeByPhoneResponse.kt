package com.lordevan.app.ui.screens.mine.vm

import com.lordevan.app.infrastructure.http.HttpApiManager
import com.lordevan.app.infrastructure.http.base.ApiResult
import com.lordevan.app.infrastructure.http.req.user.SendCodeReq

/**
 * Suspends, so call it from a coroutine. The request goes to sendCodeByPhone (through sendCodeResponse)
 * unchanged and the result comes back wrapped as ApiResult<String>.
 */
internal suspend fun sendCodeByPhoneResponse(request: SendCodeReq): ApiResult<String> =
    HttpApiManager.executeApiCall {
        sendCodeResponse(request)
    }
