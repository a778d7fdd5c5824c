/*
 * Holds a DocTagsDao as a public property and declares no methods.
 */
package com.lordevan.app.infrastructure.repository

import com.lordevan.app.infrastructure.repository.dao.DocTagsDao

class DocTagsRepository(val dao: DocTagsDao) {
}
