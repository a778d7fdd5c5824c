/*
 * Obtains the DocTagsDao from the HomeDatabase binding. Each get() asks the database provider for
 * its current instance and passes it to the module's provideDocTagsDao, which must not return
 * null.
 */
package com.lordevan.app.common.config;

import com.lordevan.app.common.config.db.HomeDatabase;
import com.lordevan.app.infrastructure.repository.dao.DocTagsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory whose type argument, DocTagsDao, is the binding it is registered for. Each get() calls
 * AllModuleConfig.provideDocTagsDao with the current values of its providers.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AllModuleConfig_ProvideDocTagsDaoFactory implements Factory<DocTagsDao> {
    private final Provider<HomeDatabase> dbProvider;

    public AllModuleConfig_ProvideDocTagsDaoFactory(Provider<HomeDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override
    public final DocTagsDao get() {
        // The database is fetched on each call, so any sharing of one database instance comes from
        // the provider, not from this factory.
        return provideDocTagsDao(dbProvider.get());
    }

    public static AllModuleConfig_ProvideDocTagsDaoFactory create(Provider<HomeDatabase> dbProvider) {
        return new AllModuleConfig_ProvideDocTagsDaoFactory(dbProvider);
    }

    public static DocTagsDao provideDocTagsDao(HomeDatabase db) {
        // A null from the module method becomes a NullPointerException at this point.
        return Preconditions.checkNotNullFromProvides(AllModuleConfig.INSTANCE.provideDocTagsDao(db));
    }
}
