/*
 * Passes the raw Retrofit template request to HttpApiManager.executeApiCall, which turns the
 * Response into an ApiResult.
 */
package com.lordevan.app.ui.screens.home.vm

import com.lordevan.app.infrastructure.http.HttpApiManager
import com.lordevan.app.infrastructure.http.base.ApiResult

/**
 * Lambda函数，通过HTTP API管理器获取文档模板
 *
 * @return 文档模板的接口结果
 */
suspend fun localDocTemplatesResponseLambda(): ApiResult<String> {
    return HttpApiManager.executeApiCall { localDocTemplatesInnerLambda() }
}
