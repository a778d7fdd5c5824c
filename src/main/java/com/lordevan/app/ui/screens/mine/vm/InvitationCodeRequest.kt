package com.lordevan.app.ui.screens.mine.vm

import com.lordevan.app.infrastructure.http.HttpApiManager

/**
 * 生成邀请码
 */
suspend fun requestInvitationCode() =
        HttpApiManager.getUsersApi().generateInvitationCode()
