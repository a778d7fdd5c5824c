package com.lordevan.app.common.config;

import com.lordevan.app.infrastructure.repository.dao.ImgDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory whose type argument, ImgDao, is the binding it is registered for.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AllModuleConfig_ProvideImgDaoFactory implements Factory<ImgDao> {
    @Override
    public final Object get() {
        throw null;
    }
}
