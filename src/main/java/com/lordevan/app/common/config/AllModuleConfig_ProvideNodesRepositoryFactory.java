/*
 * Creates the NodesRepository one level above the NodesDao. get() resolves the DAO through its
 * provider and passes it to the module's provideNodesRepository, so this repository and the
 * DocsRepository may draw on the same NodesDao binding.
 */
package com.lordevan.app.common.config;

import com.lordevan.app.infrastructure.repository.NodesRepository;
import com.lordevan.app.infrastructure.repository.dao.NodesDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory whose type argument, NodesRepository, is the binding it is registered for. Each get() calls
 * AllModuleConfig.provideNodesRepository with the current values of its providers.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AllModuleConfig_ProvideNodesRepositoryFactory implements Factory<NodesRepository> {
    private final Provider<NodesDao> nodesDaoProvider;

    /**
     * Holds the provider rather than a DAO, so the DAO lookup waits until get() is called.
     */
    public AllModuleConfig_ProvideNodesRepositoryFactory(Provider<NodesDao> nodesDaoProvider) {
        this.nodesDaoProvider = nodesDaoProvider;
    }

    @Override
    public final NodesRepository get() {
        return provideNodesRepository(nodesDaoProvider.get());
    }

    public static AllModuleConfig_ProvideNodesRepositoryFactory create(Provider<NodesDao> nodesDaoProvider) {
        return new AllModuleConfig_ProvideNodesRepositoryFactory(nodesDaoProvider);
    }

    public static NodesRepository provideNodesRepository(NodesDao nodesDao) {
        // A null repository from the module method is rejected with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(AllModuleConfig.INSTANCE.provideNodesRepository(nodesDao));
    }
}
