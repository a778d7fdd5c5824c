package com.lordevan.app.ui.screens.mine.vm

import com.lordevan.app.infrastructure.http.HttpApiManager

/**
 * 菜单 -必读
 */
suspend fun requestMustRead4NewComers() =
        HttpApiManager.getDocsApi().getMustRead4NewComers()
