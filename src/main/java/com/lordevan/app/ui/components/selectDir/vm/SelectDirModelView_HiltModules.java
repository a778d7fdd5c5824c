/*
 * Hilt module holder for SelectDirModelView that installs two nested modules in
 * ViewModelComponent: an abstract BindsModule and a final KeyModule, both declared with empty
 * bodies.
 */
package com.lordevan.app.ui.components.selectDir.vm;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SelectDirModelView.class
)
public final class SelectDirModelView_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
