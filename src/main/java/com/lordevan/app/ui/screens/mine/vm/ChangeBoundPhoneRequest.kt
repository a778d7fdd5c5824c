package com.lordevan.app.ui.screens.mine.vm

import com.lordevan.app.infrastructure.http.HttpApiManager
import com.lordevan.app.infrastructure.http.req.user.ChangeBoundPhoneReq

/**
 * 更换绑定手机号
 */
suspend fun requestChangeBoundPhone(req: ChangeBoundPhoneReq) =
    HttpApiManager.getUsersApi().changeBoundPhoneThenLogin(req)
