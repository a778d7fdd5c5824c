/*
 * Dagger-generated factory that a Dagger component holds and calls through get() when it needs a
 * DocTagsRepository instance.
 */
package com.lordevan.app.infrastructure.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DocTagsRepository_Factory implements Factory<DocTagsRepository> {
  @Override
  public final DocTagsRepository get() {
    throw null;
  }
}
