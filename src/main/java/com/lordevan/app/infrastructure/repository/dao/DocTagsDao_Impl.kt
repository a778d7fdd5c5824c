/*
 * Implements DocTagsDao around a RoomDatabase it keeps but never reads.
 */
package com.lordevan.app.infrastructure.repository.dao

import androidx.room.RoomDatabase

class DocTagsDao_Impl(
  @Suppress("unused") private val __db: RoomDatabase,
) : DocTagsDao {
  companion object
}
