/*
 * Stores every argument of a BasicSecureTextField call and replays the call as a Compose content
 * function taking a Composer and an Integer. invoke sets the low bit of the first changed mask,
 * passes both changed masks through updateChangedFlags, forwards defaultFlags as given and returns
 * Unit. The Integer is unboxed but otherwise unused.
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

public final class SecureTextFieldContent implements Function2 {
    public final TextFieldState state;
    public final Modifier modifier;
    public final InputTransformation inputTransformation;
    public final TextStyle textStyle;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActionHandler onKeyboardAction;
    public final Function2 onTextLayout;
    public final MutableInteractionSource interactionSource;
    public final Brush cursorBrush;
    public final TextFieldDecorator decorator;
    public final char obfuscationChar;
    public final int obfuscationMode;
    /**
     * Mask for the first parameter group; only this mask gets its low bit forced in invoke.
     */
    public final int changedFlags;
    public final int changedFlags1;
    /**
     * Not passed through updateChangedFlags, unlike the two changed masks.
     */
    public final int defaultFlags;
    public final boolean enabled;

    public SecureTextFieldContent(TextFieldState textFieldState, Modifier modifier, boolean z, InputTransformation inputTransformation, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActionHandler keyboardActionHandler, Function2 function2, MutableInteractionSource mutableInteractionSource, Brush brush, TextFieldDecorator textFieldDecorator, int i, char c, int i2, int i3, int i4) {
        this.state = textFieldState;
        this.modifier = modifier;
        this.enabled = z;
        this.inputTransformation = inputTransformation;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.onKeyboardAction = keyboardActionHandler;
        this.onTextLayout = function2;
        this.interactionSource = mutableInteractionSource;
        this.cursorBrush = brush;
        this.decorator = textFieldDecorator;
        this.obfuscationMode = i;
        this.obfuscationChar = c;
        this.changedFlags = i2;
        this.changedFlags1 = i3;
        this.defaultFlags = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The second mask goes through updateChangedFlags too but keeps its low bit as given.
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        BasicSecureTextFieldKt.BasicSecureTextField_Jb9bMDk(this.state, this.modifier, this.enabled, this.inputTransformation, this.textStyle, this.keyboardOptions, this.onKeyboardAction, this.onTextLayout, this.interactionSource, this.cursorBrush, this.decorator, this.obfuscationMode, this.obfuscationChar, composer, updatedChanged, updatedChanged1, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
