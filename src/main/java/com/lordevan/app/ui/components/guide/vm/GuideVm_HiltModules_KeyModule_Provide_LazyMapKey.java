/*
 * Holds one public static int constant, key, marked @DaggerGenerated and @IdentifierNameString,
 * for GuideVm's KeyModule provider.
 */
package com.lordevan.app.ui.components.guide.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class GuideVm_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;
}
