/*
 * Ties two empty Dagger modules to FilterViewModel through @OriginatingElement. BindsModule is
 * installed in ActivityRetainedComponent and KeyModule in SingletonComponent, and neither one
 * declares a binding.
 */
package com.lordevan.app.ui.components.filter_cover;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = FilterViewModel.class
)
public final class FilterViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
