package com.lordevan.app.common.config;

import com.lordevan.app.infrastructure.repository.dao.DocsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory whose type argument, DocsDao, is the binding it is registered for.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AllModuleConfig_ProvideDocsDaoFactory implements Factory<DocsDao> {
    @Override
    public final Object get() {
        throw null;
    }
}
