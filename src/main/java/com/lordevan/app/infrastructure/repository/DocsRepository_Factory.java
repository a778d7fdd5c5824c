/*
 * Dagger-generated factory that a Dagger component holds and calls through get() when it needs a
 * DocsRepository.
 */
package com.lordevan.app.infrastructure.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DocsRepository_Factory implements Factory<DocsRepository> {
  @Override
  public final DocsRepository get() {
    throw null;
  }
}
