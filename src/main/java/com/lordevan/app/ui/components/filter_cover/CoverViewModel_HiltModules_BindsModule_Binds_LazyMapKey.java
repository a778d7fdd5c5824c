/*
 * Holds one public static final int, mapKey, set to 0 under @IdentifierNameString; Java inlines it
 * at every read.
 */
package com.lordevan.app.ui.components.filter_cover;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CoverViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int mapKey = 0;
}
