/*
 * Supplies CoverViewModel instances to Dagger through get(). Each call builds a new one with the
 * no-argument constructor, so instances are never reused here.
 */
package com.lordevan.app.ui.components.filter_cover;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoverViewModel_Factory implements Factory<CoverViewModel> {
  @Override
  public CoverViewModel get() {
    return new CoverViewModel();
  }

  public static final class InstanceHolder {
  }
}
