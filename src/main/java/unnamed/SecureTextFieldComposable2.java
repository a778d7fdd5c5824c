/*
 * Captures every argument of one BasicSecureTextField call so that the call can be replayed later
 * as a two-argument Compose function. The constructor stores its seventeen arguments unchanged in
 * public final fields. invoke takes the Composer from its first argument and forwards all the
 * captured values, in constructor order, to BasicSecureTextFieldKt.BasicSecureTextField_egD4TGM.
 * Because the fields are final, every invocation passes the same state, modifier, styling,
 * handlers and flags.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicSecureTextFieldKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.TextFieldDecorator;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SecureTextFieldComposable2 implements Function2 {
    public final TextFieldState state;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final InputTransformation inputTransformation;
    public final TextStyle textStyle;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActionHandler keyboardActionHandler;
    public final Function2 contentBuilder;
    public final MutableInteractionSource interactionSource;
    public final Brush cursorBrush;
    public final TextFieldDecorator decorator;
    /**
     * secureMode and maskCharacter are not interpreted here. They are forwarded as the thirteenth
     * and fourteenth arguments, just before the Composer.
     */
    public final int secureMode;
    public final char maskCharacter;
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public SecureTextFieldComposable2(TextFieldState textFieldState, Modifier modifier, boolean enabled, boolean readOnly, InputTransformation inputTransformation, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActionHandler keyboardActionHandler, Function2 function2, MutableInteractionSource mutableInteractionSource, Brush brush, TextFieldDecorator textFieldDecorator, int secureMode, char maskCharacter, int changedFlags, int changedFlags2, int defaultFlags) {
        this.state = textFieldState;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.inputTransformation = inputTransformation;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActionHandler = keyboardActionHandler;
        this.contentBuilder = function2;
        this.interactionSource = mutableInteractionSource;
        this.cursorBrush = brush;
        this.decorator = textFieldDecorator;
        this.secureMode = secureMode;
        this.maskCharacter = maskCharacter;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer second argument is cast only to enforce its type and is then ignored; the
        // captured flags are used instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only changedFlags gets bit 0 set before it passes through RecomposeScopeImplKt.赵.
        // changedFlags2 goes through 赵 unmodified, and defaultFlags is forwarded raw. For example,
        // a changedFlags of 6 is handed to 赵 as 7, while a changedFlags2 of 6 is handed over as 6.
        BasicSecureTextFieldKt.BasicSecureTextField_egD4TGM(this.state, this.modifier, this.enabled, this.readOnly, this.inputTransformation, this.textStyle, this.keyboardOptions, this.keyboardActionHandler, this.contentBuilder, this.interactionSource, this.cursorBrush, this.decorator, this.secureMode, this.maskCharacter, composer, RecomposeScopeImplKt.赵(this.changedFlags | 1), RecomposeScopeImplKt.赵(this.changedFlags2), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
