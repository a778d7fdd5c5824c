/*
 * Fetches one doc row by id through docsDao, possibly null.
 */
package com.lordevan.app.infrastructure.repository

import com.lordevan.app.infrastructure.repository.model.DocsDO

suspend fun DocsRepository.getById(docId: Long): DocsDO?  {
   return docsDao.findById(docId)
}
