/*
 * Holds one public static int constant, key, marked @DaggerGenerated and @IdentifierNameString,
 * for BenefitModelView's KeyModule provider.
 */
package com.lordevan.app.ui.components.pay.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class BenefitModelView_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;
}
