/*
 * Builds the HomeDatabase for the dependency graph. Each get() pulls a Context from its provider
 * and passes it to the module's provideAppDatabase, whose result must be non-null.
 */
package com.lordevan.app.common.config;

import android.content.Context;
import com.lordevan.app.common.config.db.HomeDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory whose type argument, HomeDatabase, is the binding it is registered for. Each get() calls
 * AllModuleConfig.provideAppDatabase with the current values of its providers.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AllModuleConfig_ProvideAppDatabaseFactory implements Factory<HomeDatabase> {
    /**
     * Supplies the Context on each get(). It is read fresh per call, not cached in this factory.
     */
    private final Provider<Context> contextProvider;

    public AllModuleConfig_ProvideAppDatabaseFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final HomeDatabase get() {
        return provideAppDatabase(contextProvider.get());
    }

    public static AllModuleConfig_ProvideAppDatabaseFactory create(Provider<Context> contextProvider) {
        return new AllModuleConfig_ProvideAppDatabaseFactory(contextProvider);
    }

    public static HomeDatabase provideAppDatabase(Context context) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so a null database fails here at the binding rather than later where it is used.
        return Preconditions.checkNotNullFromProvides(AllModuleConfig.INSTANCE.provideAppDatabase(context));
    }
}
