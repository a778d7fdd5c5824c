package com.lordevan.app.common.config;

import com.lordevan.app.infrastructure.repository.NodesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory whose type argument, NodesRepository, is the binding it is registered for.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AllModuleConfig_ProvideNodesRepositoryFactory implements Factory<NodesRepository> {
    @Override
    public final Object get() {
        throw null;
    }
}
