/*
 * Replaces the value of MySessionInfo.docsBySn with the given map as a whole, rather than merging
 * entries into it.
 */
package com.lordevan.app.ui.screens.home.vm

import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.infrastructure.repository.domain.MyDoc

/**
 * 刷新文档列表，将文档映射更新到会话信息的文档流中
 *
 * @param mapDocsById 文档ID到文档对象的映射表
 */
fun refreshDocListLambda(mapDocsById: MutableMap<String, MyDoc>) {
    MySessionInfo.docsBySn.value = mapDocsById
}
