/*
 * Carries a single public static final int, key, set to 0, which is a compile-time constant that
 * readers get inlined.
 */
package com.lordevan.app.ui.screens.mine.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class UserViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int key = 0;
}
