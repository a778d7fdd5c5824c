/*
 * Implements Dagger's Factory<Boolean>. Its get() takes no inputs and returns Boolean.TRUE on
 * every call, and the nested InstanceHolder class declares no members.
 */
package com.lordevan.app.ui.screens.mine.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
    }
}
