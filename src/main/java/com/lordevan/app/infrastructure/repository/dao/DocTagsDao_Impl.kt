package com.lordevan.app.infrastructure.repository.dao

/**
 * Implements DocTagsDao, which declares no members, so nothing is overridden.
 */
class DocTagsDao_Impl : DocTagsDao {
  companion object
}
