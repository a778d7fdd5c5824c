/*
 * Creates the DocTagsRepository one level above the DAO. get() resolves a DocTagsDao from its
 * provider and passes it to the module's provideDocTagsRepository, so the repository depends on
 * the DAO binding rather than on the database directly.
 */
package com.lordevan.app.common.config;

import com.lordevan.app.infrastructure.repository.DocTagsRepository;
import com.lordevan.app.infrastructure.repository.dao.DocTagsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory whose type argument, DocTagsRepository, is the binding it is registered for. Each get() calls
 * AllModuleConfig.provideDocTagsRepository with the current values of its providers.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AllModuleConfig_ProvideDocTagsRepositoryFactory implements Factory<DocTagsRepository> {
    private final Provider<DocTagsDao> docTagsDaoProvider;

    /**
     * Holds the provider rather than a DAO, so the DAO is looked up only when get() runs.
     */
    public AllModuleConfig_ProvideDocTagsRepositoryFactory(Provider<DocTagsDao> docTagsDaoProvider) {
        this.docTagsDaoProvider = docTagsDaoProvider;
    }

    @Override
    public final DocTagsRepository get() {
        return provideDocTagsRepository(docTagsDaoProvider.get());
    }

    public static AllModuleConfig_ProvideDocTagsRepositoryFactory create(Provider<DocTagsDao> docTagsDaoProvider) {
        return new AllModuleConfig_ProvideDocTagsRepositoryFactory(docTagsDaoProvider);
    }

    public static DocTagsRepository provideDocTagsRepository(DocTagsDao docTagsDao) {
        // A null repository from the module method is rejected with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(AllModuleConfig.INSTANCE.provideDocTagsRepository(docTagsDao));
    }
}
