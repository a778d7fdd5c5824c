package com.lordevan.app.common.config;

import com.lordevan.app.common.config.db.HomeDatabase;
import com.lordevan.app.infrastructure.repository.dao.ImgDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory whose type argument, ImgDao, is the binding it is registered for. Each get() calls
 * AllModuleConfig.provideImgDao with the current values of its providers.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AllModuleConfig_ProvideImgDaoFactory implements Factory<ImgDao> {
    private final Provider<HomeDatabase> dbProvider;

    public AllModuleConfig_ProvideImgDaoFactory(Provider<HomeDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override
    public final ImgDao get() {
        return provideImgDao(dbProvider.get());
    }

    public static AllModuleConfig_ProvideImgDaoFactory create(Provider<HomeDatabase> dbProvider) {
        return new AllModuleConfig_ProvideImgDaoFactory(dbProvider);
    }

    public static ImgDao provideImgDao(HomeDatabase db) {
        return Preconditions.checkNotNullFromProvides(AllModuleConfig.INSTANCE.provideImgDao(db));
    }
}
