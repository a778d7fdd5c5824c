/*
 * Groups two Dagger modules that OriginatingElement ties to UserRedDotVM, each installed in a
 * different Hilt component.
 */
package com.lordevan.app.ui.screens.mine.vm;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
        topLevelClass = UserRedDotVM.class
)
public final class UserRedDotVM_HiltModules {
    /**
     * Installed in ViewModelComponent; it is abstract and declares no bindings.
     */
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
    }

    /**
     * Installed in SingletonComponent; it is final and declares no bindings.
     */
    @Module
    @InstallIn(SingletonComponent.class)
    public static final class KeyModule {
    }
}
