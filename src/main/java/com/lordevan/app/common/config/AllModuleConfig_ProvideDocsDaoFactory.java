/*
 * Obtains the DocsDao from the HomeDatabase binding. Each get() asks the database provider for an
 * instance and passes it to the module's provideDocsDao, which must not return null.
 */
package com.lordevan.app.common.config;

import com.lordevan.app.common.config.db.HomeDatabase;
import com.lordevan.app.infrastructure.repository.dao.DocsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory whose type argument, DocsDao, is the binding it is registered for. Each get() calls
 * AllModuleConfig.provideDocsDao with the current values of its providers.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AllModuleConfig_ProvideDocsDaoFactory implements Factory<DocsDao> {
    private final Provider<HomeDatabase> dbProvider;

    public AllModuleConfig_ProvideDocsDaoFactory(Provider<HomeDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override
    public final DocsDao get() {
        // The database is requested anew on every call, and any reuse of one instance depends on
        // the provider.
        return provideDocsDao(dbProvider.get());
    }

    public static AllModuleConfig_ProvideDocsDaoFactory create(Provider<HomeDatabase> dbProvider) {
        return new AllModuleConfig_ProvideDocsDaoFactory(dbProvider);
    }

    public static DocsDao provideDocsDao(HomeDatabase db) {
        // A null DAO from the module method raises a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(AllModuleConfig.INSTANCE.provideDocsDao(db));
    }
}
