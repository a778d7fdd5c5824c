/*
 * Dagger Factory for GuideVm: each get call builds a fresh GuideVm with its no-argument
 * constructor, so this class caches no instance.
 */
package com.lordevan.app.ui.components.guide.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GuideVm_Factory implements Factory<GuideVm> {
  @Override
  public final GuideVm get() {
    return new GuideVm();
  }

  public static final class InstanceHolder {
  }
}
