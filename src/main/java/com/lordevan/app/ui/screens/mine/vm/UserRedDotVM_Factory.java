/*
 * Declares a Dagger Factory for UserRedDotVM, marked with scope and qualifier metadata
 * annotations; get() is its only member and takes no arguments.
 */
package com.lordevan.app.ui.screens.mine.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserRedDotVM_Factory implements Factory<UserRedDotVM> {
    @Override
    public UserRedDotVM get() {
        throw null;
    }
}
