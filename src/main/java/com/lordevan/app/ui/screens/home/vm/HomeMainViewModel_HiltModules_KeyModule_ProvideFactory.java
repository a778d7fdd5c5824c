/*
 * Dagger Factory of Boolean for HomeMainViewModel's KeyModule; get always returns Boolean.TRUE,
 * and the nested InstanceHolder class is empty.
 */
package com.lordevan.app.ui.screens.home.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // No state is read, so every call returns the same boxed TRUE.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
