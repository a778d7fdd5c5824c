/*
 * Declares the Room database over five entity tables. Room generates the four DAO accessors, and
 * AllModuleConfig calls each of them once.
 */
package com.lordevan.app.common.config.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.lordevan.app.infrastructure.repository.dao.DocTagsDao
import com.lordevan.app.infrastructure.repository.dao.DocsDao
import com.lordevan.app.infrastructure.repository.dao.ImgDao
import com.lordevan.app.infrastructure.repository.dao.NodesDao
import com.lordevan.app.infrastructure.repository.model.DocTagsDO
import com.lordevan.app.infrastructure.repository.model.DocsDO
import com.lordevan.app.infrastructure.repository.model.ImgDO
import com.lordevan.app.infrastructure.repository.model.NodeFtsDO
import com.lordevan.app.infrastructure.repository.model.NodesDO

/**
 * Any entity change needs a version bump and a migration, since autoMigrations is empty and the
 * builder in AllModuleConfig adds none.
 */
@Database(
    entities = [DocsDO::class, NodesDO::class, NodeFtsDO::class, DocTagsDO::class, ImgDO::class],
    version = 1,
    exportSchema = false,
    autoMigrations = []
)
/**
 * With no classes listed, this registers no type converters.
 */
@TypeConverters
abstract class HomeDatabase : RoomDatabase() {
    abstract fun nodesDao(): NodesDao
    abstract fun docsDao(): DocsDao
    abstract fun docTagsDao(): DocTagsDao
    abstract fun imgDao(): ImgDao
}
