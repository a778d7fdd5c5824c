package com.lordevan.app.ui.screens.mine.vm

import com.lordevan.app.infrastructure.http.HttpApiManager

/**
 * 菜单 -必读
 */
suspend fun mustRead4NewComersResult() =
        HttpApiManager.executeApiCall { requestMustRead4NewComers() }
