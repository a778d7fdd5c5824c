/*
 * Dagger Factory of Boolean for ImgViewModel's key module: get returns the shared Boolean.TRUE on
 * every call and creates nothing; the nested InstanceHolder class is empty.
 */
package com.lordevan.app.ui.components.img.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImgViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
