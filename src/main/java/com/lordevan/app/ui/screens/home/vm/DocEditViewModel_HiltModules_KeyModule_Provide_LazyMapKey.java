/*
 * Dagger-generated marker class, annotated IdentifierNameString, whose only member is the constant
 * INDEX.
 */
package com.lordevan.app.ui.screens.home.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DocEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int INDEX = 0;
}
