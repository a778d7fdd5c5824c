/*
 * Holds one public static int constant, key, under Dagger's @DaggerGenerated and
 * @IdentifierNameString markers, for GuideVm's BindsModule.
 */
package com.lordevan.app.ui.components.guide.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class GuideVm_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int key = 0;
}
