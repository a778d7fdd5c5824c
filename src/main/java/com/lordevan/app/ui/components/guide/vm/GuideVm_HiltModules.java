/*
 * Groups two empty Hilt modules that @OriginatingElement ties to GuideVm: BindsModule is installed
 * in ViewModelComponent and KeyModule in ActivityRetainedComponent, so each joins that component's
 * graph.
 */
package com.lordevan.app.ui.components.guide.vm;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = GuideVm.class
)
public final class GuideVm_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static final class KeyModule {
  }
}
