package com.lordevan.app.ui.screens.mine.vm

import com.lordevan.app.infrastructure.http.HttpApiManager

/**
 * 登陆设备列表
 */
suspend fun requestLoginDevices() =
        HttpApiManager.getUsersApi().getLoginDeviceList()
