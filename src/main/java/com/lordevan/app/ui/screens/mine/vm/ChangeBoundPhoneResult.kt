package com.lordevan.app.ui.screens.mine.vm

import com.lordevan.app.infrastructure.http.HttpApiManager
import com.lordevan.app.infrastructure.http.req.user.ChangeBoundPhoneReq

/**
 * 更换绑定手机号
 */
suspend fun changeBoundPhoneResult(req: ChangeBoundPhoneReq) =
    HttpApiManager.executeApiCall { requestChangeBoundPhone(req) }
