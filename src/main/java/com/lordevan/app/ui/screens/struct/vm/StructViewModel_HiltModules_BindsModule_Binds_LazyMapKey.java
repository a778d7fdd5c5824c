/*
 * Holds one constant map key, zero, marked with Dagger's generated and identifier-name-string
 * annotations.
 */
package com.lordevan.app.ui.screens.struct.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class StructViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int mapKey = 0;
}
