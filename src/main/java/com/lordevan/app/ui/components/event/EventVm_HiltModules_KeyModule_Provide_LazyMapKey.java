/*
 * Holds one public static final int, mapKey, set to 0 under @IdentifierNameString; Java inlines it
 * at every read.
 */
package com.lordevan.app.ui.components.event;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class EventVm_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int mapKey = 0;
}
