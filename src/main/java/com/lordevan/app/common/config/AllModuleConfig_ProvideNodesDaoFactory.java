/*
 * Obtains the NodesDao from the HomeDatabase binding. Each get() asks the database provider for an
 * instance and passes it to the module's provideNodesDao, whose result must be non-null.
 */
package com.lordevan.app.common.config;

import com.lordevan.app.common.config.db.HomeDatabase;
import com.lordevan.app.infrastructure.repository.dao.NodesDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory whose type argument, NodesDao, is the binding it is registered for. Each get() calls
 * AllModuleConfig.provideNodesDao with the current values of its providers.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AllModuleConfig_ProvideNodesDaoFactory implements Factory<NodesDao> {
    private final Provider<HomeDatabase> dbProvider;

    public AllModuleConfig_ProvideNodesDaoFactory(Provider<HomeDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override
    public final NodesDao get() {
        // The database is requested on every call, so any sharing of one instance comes from the
        // provider.
        return provideNodesDao(dbProvider.get());
    }

    public static AllModuleConfig_ProvideNodesDaoFactory create(Provider<HomeDatabase> dbProvider) {
        return new AllModuleConfig_ProvideNodesDaoFactory(dbProvider);
    }

    public static NodesDao provideNodesDao(HomeDatabase db) {
        // A null DAO from the module method raises a NullPointerException at this point.
        return Preconditions.checkNotNullFromProvides(AllModuleConfig.INSTANCE.provideNodesDao(db));
    }
}
