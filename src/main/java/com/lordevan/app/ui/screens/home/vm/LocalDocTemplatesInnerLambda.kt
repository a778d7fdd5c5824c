package com.lordevan.app.ui.screens.home.vm

import com.lordevan.app.infrastructure.http.HttpApiManager
import com.lordevan.base.domain.BaseData
import retrofit2.Response

/**
 * 内部Lambda函数，调用文档API获取文档模板
 *
 * @return 文档模板响应结果
 */
suspend fun localDocTemplatesInnerLambda(): Response<BaseData<String>> =
    HttpApiManager.getDocsApi().getDocTemplates()
