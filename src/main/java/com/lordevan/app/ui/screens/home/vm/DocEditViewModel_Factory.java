/*
 * Dagger-generated Factory class for DocEditViewModel, whose only member is a no-argument get
 * method declared by the Factory contract.
 */
package com.lordevan.app.ui.screens.home.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DocEditViewModel_Factory implements Factory<DocEditViewModel> {
  @Override
  public DocEditViewModel get() {
    throw null;
  }
}
