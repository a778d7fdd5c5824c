package com.lordevan.app.common.config;

import com.lordevan.app.common.config.db.HomeDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory whose type argument, HomeDatabase, is the binding it is registered for.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AllModuleConfig_ProvideAppDatabaseFactory implements Factory<HomeDatabase> {
    @Override
    public final Object get() {
        throw null;
    }
}
