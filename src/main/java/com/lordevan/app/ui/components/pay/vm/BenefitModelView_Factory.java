/*
 * Dagger Factory for BenefitModelView: every get call constructs a new BenefitModelView with no
 * arguments, so two calls never share one instance through this class.
 */
package com.lordevan.app.ui.components.pay.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BenefitModelView_Factory implements Factory<BenefitModelView> {
  @Override
  public final BenefitModelView get() {
    return new BenefitModelView();
  }

  public static final class InstanceHolder {
  }
}
