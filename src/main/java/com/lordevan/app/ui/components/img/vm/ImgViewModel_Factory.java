/*
 * Dagger Factory declared for ImgViewModel; its single get method is where the graph asks for an
 * instance, and it has no nested holder class.
 */
package com.lordevan.app.ui.components.img.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImgViewModel_Factory implements Factory<ImgViewModel> {
  @Override
  public final ImgViewModel get() {
    throw null;
  }
}
