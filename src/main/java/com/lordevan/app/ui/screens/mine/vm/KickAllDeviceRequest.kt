package com.lordevan.app.ui.screens.mine.vm

import com.lordevan.app.infrastructure.http.HttpApiManager

/**
 * 踢出所有设备
 */
suspend fun requestKickAllDevice() =
    HttpApiManager.getUsersApi().kickAllDevice()
