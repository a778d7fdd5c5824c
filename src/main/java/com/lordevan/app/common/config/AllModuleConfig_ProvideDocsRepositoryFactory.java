/*
 * Builds the DocsRepository from two DAOs. get() resolves the docs DAO and then the nodes DAO from
 * their providers and passes both to the module's provideDocsRepository. The repository thus
 * reaches node data through its own NodesDao, separate from the NodesRepository binding.
 */
package com.lordevan.app.common.config;

import com.lordevan.app.infrastructure.repository.DocsRepository;
import com.lordevan.app.infrastructure.repository.dao.DocsDao;
import com.lordevan.app.infrastructure.repository.dao.NodesDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory whose type argument, DocsRepository, is the binding it is registered for. Each get() calls
 * AllModuleConfig.provideDocsRepository with the current values of its providers.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AllModuleConfig_ProvideDocsRepositoryFactory implements Factory<DocsRepository> {
    private final Provider<DocsDao> docsDaoProvider;

    private final Provider<NodesDao> nodesDaoProvider;

    /**
     * Parameter order, docs DAO then nodes DAO, must match create and the static
     * provideDocsRepository, since both have the same Provider type shape apart from the type
     * argument.
     */
    public AllModuleConfig_ProvideDocsRepositoryFactory(Provider<DocsDao> docsDaoProvider, Provider<NodesDao> nodesDaoProvider) {
        this.docsDaoProvider = docsDaoProvider;
        this.nodesDaoProvider = nodesDaoProvider;
    }

    @Override
    public final DocsRepository get() {
        // Both DAOs are resolved before the module call, docs first; an exception from either
        // provider aborts creation.
        return provideDocsRepository(docsDaoProvider.get(), nodesDaoProvider.get());
    }

    public static AllModuleConfig_ProvideDocsRepositoryFactory create(Provider<DocsDao> docsDaoProvider, Provider<NodesDao> nodesDaoProvider) {
        return new AllModuleConfig_ProvideDocsRepositoryFactory(docsDaoProvider, nodesDaoProvider);
    }

    public static DocsRepository provideDocsRepository(DocsDao docsDao, NodesDao nodesDao) {
        // A null repository from the module method becomes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(AllModuleConfig.INSTANCE.provideDocsRepository(docsDao, nodesDao));
    }
}
