/*
 * Dagger Factory declared for RecycleBinVM; its single get method is where the graph asks for an
 * instance, and it has no nested holder class.
 */
package com.lordevan.app.ui.components.recycle_bin.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecycleBinVM_Factory implements Factory<RecycleBinVM> {
  @Override
  public final RecycleBinVM get() {
    throw null;
  }
}
