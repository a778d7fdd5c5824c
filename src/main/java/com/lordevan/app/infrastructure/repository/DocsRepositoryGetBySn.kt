package com.lordevan.app.infrastructure.repository

import com.lordevan.app.infrastructure.repository.model.DocsDO

suspend fun DocsRepository.getBySn(uid: Long, sn: String): DocsDO?  {
   // The lookup is scoped by uid; the nullable result passes straight through.
   return docsDao.findTitlesByUid(uid, sn)
}
