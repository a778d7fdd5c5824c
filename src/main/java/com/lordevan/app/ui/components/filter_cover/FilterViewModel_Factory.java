/*
 * Declares the Dagger Factory for FilterViewModel, so get() is where the injection graph asks for
 * an instance. The class has no fields and no constructor arguments, and so no dependencies to
 * pass on.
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
public final class FilterViewModel_Factory implements Factory<FilterViewModel> {
  @Override
  public FilterViewModel get() {
    // This factory cannot build a FilterViewModel; calling it always throws.
    throw null;
  }
}
