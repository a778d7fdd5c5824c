/*
 * Declares a Dagger Factory for UserTaskVM, marked with scope and qualifier metadata annotations;
 * get() is its only member and takes no arguments.
 */
package com.lordevan.app.ui.screens.mine.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserTaskVM_Factory implements Factory<UserTaskVM> {
    @Override
    public UserTaskVM get() {
        throw null;
    }
}
