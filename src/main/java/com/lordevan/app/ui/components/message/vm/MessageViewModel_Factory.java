/*
 * Dagger Factory for MessageViewModel: every get call constructs a new MessageViewModel with no
 * arguments, so two calls never share one instance through this class.
 */
package com.lordevan.app.ui.components.message.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageViewModel_Factory implements Factory<MessageViewModel> {
  @Override
  public final MessageViewModel get() {
    return new MessageViewModel();
  }

  public static final class InstanceHolder {
  }
}
