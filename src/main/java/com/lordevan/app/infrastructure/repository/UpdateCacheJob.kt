/*
 * Passes one document to MySessionInfo.upsertDoc to store it in the session cache.
 */
package com.lordevan.app.infrastructure.repository

import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.infrastructure.repository.domain.MyDoc

/**
 * 将文档写入会话缓存
 */
internal class UpdateCacheJob(
    private val doc: MyDoc
) {
    suspend fun execute(){
        // 更新MySessionInfo中的节点
        MySessionInfo.upsertDoc(doc)
    }
}
