/*
 * Wraps a single content lambda as a Function2 taking a Composer and an Integer, and forwards it
 * to one of four library functions chosen by kind. Kind 0 goes to BasicSecureTextFieldKt.钱, 1 to
 * ProvideDefaultTextContextMenuDropdown, 2 to LaunchedEffect, and any other value to
 * DisableSelection. Kinds 1 and above pass changed with its lowest bit set through
 * RecomposeScopeImplKt.赵, while kind 0 passes it untouched.
 */
package unnamed;

import androidx.compose.foundation.text.BasicSecureTextFieldKt;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapperLambda implements Function2 {
    public final int kind;
    public final Function2 content;
    public final int changed;

    public ComposableWrapperLambda(int changed, int kind, Function2 content) {
        this.kind = kind;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg, Object flags) {
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        Function2 content = this.content;
        Composer composer = (Composer) arg;
        Integer flagsValue = (Integer) flags;
        switch (this.kind) {
            case 0:
                // getClass on the boxed flag throws NullPointerException if the second argument is
                // null.
                flagsValue.getClass();
                // Unlike the other branches, changed goes on exactly as stored, with no bit set.
                BasicSecureTextFieldKt.钱(content, composer, changed);
                return unit;
            case 1:
                flagsValue.intValue();
                DefaultTextContextMenuDropdownProvider_androidKt.ProvideDefaultTextContextMenuDropdown(content, composer,
                        RecomposeScopeImplKt.赵(changed | 1));
                return unit;
            case 2:
                flagsValue.intValue();
                EffectsKt.LaunchedEffect(content, composer, RecomposeScopeImplKt.赵(changed | 1));
                return unit;
            // Every kind other than 0, 1 and 2 comes here, negatives included.
            default:
                flagsValue.intValue();
                SelectionContainerKt.DisableSelection(content, composer, RecomposeScopeImplKt.赵(changed | 1));
                return unit;
        }
    }
}
