/*
 * Supplies GlobalConfirmDialogViewModel by calling its no-argument constructor, with no providers,
 * no module call and no null check.
 */
package com.lordevan.app.common.config;

import com.lordevan.app.ui.components.dialog.vm.GlobalConfirmDialogViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AllModuleConfig_ProvideGlobalViewModelFactory implements Factory<GlobalConfirmDialogViewModel> {

    public static final class InstanceHolder {
    }

    @Override
    public final GlobalConfirmDialogViewModel get() {
        // Each call yields a new instance.
        return new GlobalConfirmDialogViewModel();
    }
}
