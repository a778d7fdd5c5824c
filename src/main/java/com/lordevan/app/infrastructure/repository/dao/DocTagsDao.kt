/*
 * Marks an empty interface as a Room DAO, with no database operations.
 */
package com.lordevan.app.infrastructure.repository.dao

import androidx.room.Dao

@Dao
interface DocTagsDao {
}
