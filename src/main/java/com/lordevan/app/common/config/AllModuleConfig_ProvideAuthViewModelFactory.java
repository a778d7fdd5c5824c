package com.lordevan.app.common.config;

import com.lordevan.app.ui.screens.mine.vm.UserViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory whose type argument, UserViewModel, is the binding it is registered for.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AllModuleConfig_ProvideAuthViewModelFactory implements Factory<UserViewModel> {
    @Override
    public final Object get() {
        throw null;
    }
}
