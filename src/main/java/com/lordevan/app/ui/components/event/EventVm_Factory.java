/*
 * Supplies EventVm instances to Dagger. Each get() call builds a new one with the no-argument
 * constructor, and nothing is kept between calls.
 */
package com.lordevan.app.ui.components.event;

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
public final class EventVm_Factory implements Factory<EventVm> {
  @Override
  public EventVm get() {
    return new EventVm();
  }

  public static final class InstanceHolder {
  }
}
