/*
 * Wires the app's object graph for Hilt at application scope. The Room database is built from the
 * application context, each DAO is taken from that one database, and the repositories and view
 * models are built from those DAOs. Every provider is @Singleton in SingletonComponent, so each
 * type is created once and shared by every injection point. DocsRepository draws on two DAOs and
 * UserViewModel takes the database itself, so they share tables with the other repositories rather
 * than owning them.
 */
package com.lordevan.app.common.config

import android.content.Context
import androidx.room.Room
import com.lordevan.app.common.config.db.HomeDatabase
import com.lordevan.app.infrastructure.repository.DocTagsRepository
import com.lordevan.app.infrastructure.repository.DocsRepository
import com.lordevan.app.infrastructure.repository.ImgRepository
import com.lordevan.app.infrastructure.repository.NodesRepository
import com.lordevan.app.infrastructure.repository.dao.DocTagsDao
import com.lordevan.app.infrastructure.repository.dao.DocsDao
import com.lordevan.app.infrastructure.repository.dao.ImgDao
import com.lordevan.app.infrastructure.repository.dao.NodesDao
import com.lordevan.app.ui.components.dialog.vm.GlobalConfirmDialogViewModel
import com.lordevan.app.ui.screens.mine.vm.UserViewModel
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Singleton bindings of the data layer: one HomeDatabase ("app_database"), its DAOs and the
 * repositories built on them, plus the two application-wide view models. The generated
 * AllModuleConfig_Provide*Factory classes and the Dagger component build the same objects.
 */
@Module
@InstallIn(SingletonComponent::class)
object AllModuleConfig {
    /**
     * Uses the application context, so the database is tied to the process and not to whichever
     * screen first requests it.
     */
    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): HomeDatabase =
        Room.databaseBuilder(context, HomeDatabase::class.java, "app_database").build()

    @Provides
    @Singleton
    fun provideImgDao(db: HomeDatabase): ImgDao = db.imgDao()

    @Provides
    @Singleton
    fun provideDocsDao(db: HomeDatabase): DocsDao = db.docsDao()

    @Provides
    @Singleton
    fun provideNodesDao(db: HomeDatabase): NodesDao = db.nodesDao()

    @Provides
    @Singleton
    fun provideDocTagsDao(db: HomeDatabase): DocTagsDao = db.docTagsDao()

    @Provides
    @Singleton
    fun provideImgRepository(imgDao: ImgDao): ImgRepository = ImgRepository(imgDao)

    @Provides
    @Singleton
    fun provideDocsRepository(docsDao: DocsDao, nodesDao: NodesDao): DocsRepository = DocsRepository(docsDao, nodesDao)

    @Provides
    @Singleton
    fun provideNodesRepository(nodesDao: NodesDao): NodesRepository = NodesRepository(nodesDao)

    @Provides
    @Singleton
    fun provideDocTagsRepository(docTagsDao: DocTagsDao): DocTagsRepository = DocTagsRepository(docTagsDao)

    /**
     * UserViewModel is built here and not through a Hilt ViewModel factory, so all screens share
     * one instance that lives as long as the application.
     */
    @Provides
    @Singleton
    fun provideAuthViewModel(
        db: HomeDatabase,
        docsRepository: DocsRepository,
        nodesRepository: NodesRepository,
    ): UserViewModel = UserViewModel(db, docsRepository, nodesRepository)

    /**
     * The confirm dialog model is handled the same way: one instance with no dependencies, shared
     * across screens.
     */
    @Provides
    @Singleton
    fun provideGlobalViewModel(): GlobalConfirmDialogViewModel = GlobalConfirmDialogViewModel()
}
