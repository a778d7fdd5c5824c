/*
 * Holds one public static final int, mapKey, set to 0 and marked @IdentifierNameString; Java
 * inlines this constant wherever it is read.
 */
package com.lordevan.app.ui.components.dialog.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class GlobalConfirmDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int mapKey = 0;
}
