/*
 * Holds two empty Hilt modules tied to DocEditViewModel through OriginatingElement: BindsModule is
 * installed in ViewModelComponent and KeyModule in ActivityRetainedComponent, and neither declares
 * any binding here.
 */
package com.lordevan.app.ui.screens.home.vm;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = DocEditViewModel.class
)
public final class DocEditViewModel_HiltModules {

  /**
   * Installed per view model scope, so anything added here lives as long as the
   * ViewModelComponent.
   */
  @InstallIn(ViewModelComponent.class)
  @Module
  public abstract static class BindsModule {
  }

  /**
   * Installed in ActivityRetainedComponent, a longer-lived component than BindsModule's.
   */
  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static final class KeyModule {
  }
}
