/*
 * Supplies GlobalConfirmDialogViewModel instances to Dagger through get(). Each call builds a new
 * one with the no-argument constructor, so this factory neither caches nor shares an instance.
 */
package com.lordevan.app.ui.components.dialog.vm;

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
public final class GlobalConfirmDialogViewModel_Factory implements Factory<GlobalConfirmDialogViewModel> {
  @Override
  public GlobalConfirmDialogViewModel get() {
    return new GlobalConfirmDialogViewModel();
  }

  public static final class InstanceHolder {
  }
}
