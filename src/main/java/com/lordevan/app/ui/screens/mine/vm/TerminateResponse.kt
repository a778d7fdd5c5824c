/*
 * Calls terminate on the users API with no arguments through HttpApiManager.executeApiCall,
 * suspending until it returns ApiResult<String>.
 */
package com.lordevan.app.ui.screens.mine.vm

import com.lordevan.app.infrastructure.http.HttpApiManager
import com.lordevan.app.infrastructure.http.base.ApiResult

internal suspend fun terminateResponse(): ApiResult<String> =
    HttpApiManager.executeApiCall {
        HttpApiManager.getUsersApi().terminate()
    }
