/*
 * Holds one public static int constant, key, under Dagger's @DaggerGenerated and
 * @IdentifierNameString markers, for MessageViewModel's BindsModule.
 */
package com.lordevan.app.ui.components.message.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MessageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int key = 0;
}
