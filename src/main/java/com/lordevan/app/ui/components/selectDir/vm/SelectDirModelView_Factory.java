/*
 * Dagger-generated Factory typed to SelectDirModelView, with empty scope and qualifier metadata,
 * so Dagger treats this binding as both unscoped and unqualified.
 */
package com.lordevan.app.ui.components.selectDir.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectDirModelView_Factory implements Factory<SelectDirModelView> {
  @Override
  public SelectDirModelView get() {
    throw null;
  }
}
