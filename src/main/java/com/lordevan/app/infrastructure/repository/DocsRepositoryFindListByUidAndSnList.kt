package com.lordevan.app.infrastructure.repository

import com.lordevan.app.infrastructure.repository.model.DocsDO

//根据uid和sn列表查询docs
suspend fun DocsRepository.findListByUidAndSnList(uid: Long, snList: List<String>): List<DocsDO> {
    // The query is scoped to uid and passes snList to the DAO as given.
    return docsDao.findDocsByIds(uid, snList)
}
