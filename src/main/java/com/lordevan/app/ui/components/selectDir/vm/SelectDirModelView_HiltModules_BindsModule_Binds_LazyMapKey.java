/*
 * Dagger-generated lazy map-key holder whose only member is the int constant key, set to 0.
 */
package com.lordevan.app.ui.components.selectDir.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SelectDirModelView_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int key = 0;
}
