/*
 * Adapts an eight-argument function call into a call of ComposableSingletons$ContextMenuUiKt.钱,
 * casting each argument to the type that method takes, in the same order.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ComposableSingletons$ContextMenuUiKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function8;

public final class ContextMenuColorsLambda implements Function8 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) {
        // An argument of the wrong type throws ClassCastException here; the result of 钱 is
        // returned unchanged.
        return ComposableSingletons$ContextMenuUiKt.钱((Modifier) obj, (String) obj2, (Boolean) obj3, (ContextMenuColors) obj4, (Function3) obj5, (Function0) obj6, (Composer) obj7, (Integer) obj8);
    }
}
