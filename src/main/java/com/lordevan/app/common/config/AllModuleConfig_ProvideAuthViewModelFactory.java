/*
 * Produces the UserViewModel from three dependencies. get() resolves the database, docs repository
 * and nodes repository providers, then hands them in that order to the module's
 * provideAuthViewModel. The factory keeps no instance, so whether callers share one view model
 * depends on how the component wraps this factory.
 */
package com.lordevan.app.common.config;

import com.lordevan.app.common.config.db.HomeDatabase;
import com.lordevan.app.infrastructure.repository.DocsRepository;
import com.lordevan.app.infrastructure.repository.NodesRepository;
import com.lordevan.app.ui.screens.mine.vm.UserViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory whose type argument, UserViewModel, is the binding it is registered for. Each get() calls
 * AllModuleConfig.provideAuthViewModel with the current values of its providers.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AllModuleConfig_ProvideAuthViewModelFactory implements Factory<UserViewModel> {
    private final Provider<HomeDatabase> dbProvider;

    private final Provider<DocsRepository> docsRepositoryProvider;

    private final Provider<NodesRepository> nodesRepositoryProvider;

    /**
     * The argument order is database, docs repository, nodes repository, and it is the same in
     * create and in the call made by get().
     */
    public AllModuleConfig_ProvideAuthViewModelFactory(Provider<HomeDatabase> dbProvider, Provider<DocsRepository> docsRepositoryProvider, Provider<NodesRepository> nodesRepositoryProvider) {
        this.dbProvider = dbProvider;
        this.docsRepositoryProvider = docsRepositoryProvider;
        this.nodesRepositoryProvider = nodesRepositoryProvider;
    }

    @Override
    public final UserViewModel get() {
        // The three providers are resolved left to right before the module method runs, so an
        // exception from any of them stops creation.
        return provideAuthViewModel(dbProvider.get(), docsRepositoryProvider.get(), nodesRepositoryProvider.get());
    }

    public static AllModuleConfig_ProvideAuthViewModelFactory create(Provider<HomeDatabase> dbProvider, Provider<DocsRepository> docsRepositoryProvider, Provider<NodesRepository> nodesRepositoryProvider) {
        return new AllModuleConfig_ProvideAuthViewModelFactory(dbProvider, docsRepositoryProvider, nodesRepositoryProvider);
    }

    public static UserViewModel provideAuthViewModel(HomeDatabase db, DocsRepository docsRepository, NodesRepository nodesRepository) {
        // A null return from the module method raises a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(AllModuleConfig.INSTANCE.provideAuthViewModel(db, docsRepository, nodesRepository));
    }
}
