/*
 * Creates the ImgRepository above the ImgDao binding. get() resolves an ImgDao through its
 * provider and passes it to the module's provideImgRepository, so the repository depends on the
 * DAO rather than on the database.
 */
package com.lordevan.app.common.config;

import com.lordevan.app.infrastructure.repository.ImgRepository;
import com.lordevan.app.infrastructure.repository.dao.ImgDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory whose type argument, ImgRepository, is the binding it is registered for. Each get() calls
 * AllModuleConfig.provideImgRepository with the current values of its providers.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AllModuleConfig_ProvideImgRepositoryFactory implements Factory<ImgRepository> {
    private final Provider<ImgDao> imgDaoProvider;

    /**
     * Keeps the provider, not a DAO, so the DAO is obtained only when get() runs.
     */
    public AllModuleConfig_ProvideImgRepositoryFactory(Provider<ImgDao> imgDaoProvider) {
        this.imgDaoProvider = imgDaoProvider;
    }

    @Override
    public final ImgRepository get() {
        return provideImgRepository(imgDaoProvider.get());
    }

    public static AllModuleConfig_ProvideImgRepositoryFactory create(Provider<ImgDao> imgDaoProvider) {
        return new AllModuleConfig_ProvideImgRepositoryFactory(imgDaoProvider);
    }

    public static ImgRepository provideImgRepository(ImgDao imgDao) {
        // A null repository from the module method is turned into a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(AllModuleConfig.INSTANCE.provideImgRepository(imgDao));
    }
}
