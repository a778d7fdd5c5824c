/*
 * Dagger-generated Factory of Boolean for the KeyModule provide binding. Each get call returns
 * Boolean.TRUE, and the nested InstanceHolder has no members.
 */
package com.lordevan.app.ui.components.search.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchModelView_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
