package com.lordevan.app.infrastructure.repository

import com.lordevan.app.common.convert.DocsConvert
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.infrastructure.repository.model.DocsDO

internal suspend fun batchInsertList(list: List<DocsDO>, repository: DocsRepository) {
    val dao = repository.docsDao
    // listOf(list) has one element, so insertDocs runs once with the whole list.
    listOf(list).forEach { dao.insertDocs(it) }
    list.forEach {
        MySessionInfo.upsertDoc(DocsConvert.toMyDoc(it))
    }
}
