package com.lordevan.app.infrastructure.repository

import com.lordevan.app.common.convert.DocsConvert
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.infrastructure.repository.model.DocsDO

internal suspend fun batchUpdateList(list: List<DocsDO>, repository: DocsRepository) {
    val dao = repository.docsDao
    // listOf(list) has one element, so one updateDocs call, then cache refresh.
    listOf(list).forEach { dao.updateDocs(it) }
    list.forEach {
        MySessionInfo.upsertDoc(DocsConvert.toMyDoc(it))
    }
}
