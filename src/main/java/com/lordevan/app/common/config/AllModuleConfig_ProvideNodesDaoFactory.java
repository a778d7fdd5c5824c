package com.lordevan.app.common.config;

import com.lordevan.app.infrastructure.repository.dao.NodesDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory whose type argument, NodesDao, is the binding it is registered for.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AllModuleConfig_ProvideNodesDaoFactory implements Factory<NodesDao> {
    @Override
    public final Object get() {
        throw null;
    }
}
