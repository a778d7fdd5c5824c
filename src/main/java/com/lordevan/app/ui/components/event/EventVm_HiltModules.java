/*
 * Ties two empty Dagger modules to EventVm through @OriginatingElement. BindsModule is installed
 * in ActivityRetainedComponent and KeyModule in SingletonComponent, and neither one declares a
 * binding.
 */
package com.lordevan.app.ui.components.event;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = EventVm.class
)
public final class EventVm_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
