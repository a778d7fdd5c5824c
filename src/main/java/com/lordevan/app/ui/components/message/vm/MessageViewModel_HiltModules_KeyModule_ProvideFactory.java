/*
 * Dagger Factory of Boolean for MessageViewModel's key module: get returns the shared Boolean.TRUE
 * on every call and allocates nothing; the nested InstanceHolder class is empty.
 */
package com.lordevan.app.ui.components.message.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
