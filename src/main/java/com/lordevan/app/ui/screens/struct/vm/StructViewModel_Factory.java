/*
 * Dagger factory type for StructViewModel, carrying Dagger's generated, scope and qualifier
 * metadata annotations so the framework can find it.
 */
package com.lordevan.app.ui.screens.struct.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StructViewModel_Factory implements Factory<StructViewModel> {
  @Override
  public final StructViewModel get() {
    throw null;
  }
}
