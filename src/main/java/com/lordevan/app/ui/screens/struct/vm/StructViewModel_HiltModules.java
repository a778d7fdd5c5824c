/*
 * Groups two empty Hilt modules tied to StructViewModel through OriginatingElement: BindsModule is
 * installed in the ViewModel component and KeyModule in the activity-retained component.
 */
package com.lordevan.app.ui.screens.struct.vm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = StructViewModel.class
)
public final class StructViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
