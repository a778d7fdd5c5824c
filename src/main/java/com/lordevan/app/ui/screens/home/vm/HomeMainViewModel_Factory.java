/*
 * Dagger-generated Factory class for HomeMainViewModel, whose only member is a no-argument get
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
public final class HomeMainViewModel_Factory implements Factory<HomeMainViewModel> {
  @Override
  public HomeMainViewModel get() {
    throw null;
  }
}
