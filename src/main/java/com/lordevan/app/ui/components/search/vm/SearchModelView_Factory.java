/*
 * Dagger-generated Factory typed to SearchModelView, with empty scope and qualifier metadata, so
 * Dagger treats this binding as unscoped and unqualified.
 */
package com.lordevan.app.ui.components.search.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchModelView_Factory implements Factory<SearchModelView> {
  @Override
  public SearchModelView get() {
    throw null;
  }
}
