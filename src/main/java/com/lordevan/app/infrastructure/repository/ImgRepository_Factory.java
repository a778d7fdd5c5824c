/*
 * Dagger-generated factory that a Dagger component holds and calls through get() when it needs an
 * ImgRepository.
 */
package com.lordevan.app.infrastructure.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImgRepository_Factory implements Factory<ImgRepository> {
  @Override
  public final ImgRepository get() {
    throw null;
  }
}
