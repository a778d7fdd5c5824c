/*
 * Dagger-generated factory that a Dagger component holds and calls through get() when it needs a
 * NodesRepository instance.
 */
package com.lordevan.app.infrastructure.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NodesRepository_Factory implements Factory<NodesRepository> {
  @Override
  public final NodesRepository get() {
    throw null;
  }
}
