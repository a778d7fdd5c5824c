/*
 * Stores all arguments of a BasicSecureTextField call and replays them when invoked with a
 * Composer and an Integer. Each invocation draws the field again from the same TextFieldState,
 * options, decorator and scroll state, so every value here must stay in the order that
 * BasicSecureTextField_ltb6GB4 expects. The first changed mask gains bit 0 before both masks go
 * through RecomposeScopeImplKt.updateChangedFlags, while the default mask is sent unchanged.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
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

/**
 * Implements Function2 so that it can be handed to code that calls it with a Composer and a
 * changed value.
 */
public final class SecureTextFieldUpdater implements Function2 {
    public final TextFieldState state;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final InputTransformation inputTransformation;
    public final TextStyle textStyle;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActionHandler keyboardActionHandler;
    public final Function2 innerContent;
    public final MutableInteractionSource interactionSource;
    public final Brush cursorBrush;
    public final TextFieldDecorator decorator;
    /**
     * Passed as an int in the slot just before the mask character; nothing here inspects either
     * value.
     */
    public final int secureMode;
    public final char maskCharacter;
    public final ScrollState scrollState;
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public SecureTextFieldUpdater(TextFieldState state, Modifier modifier, boolean enabled, boolean readOnly, InputTransformation inputTransformation, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActionHandler keyboardActionHandler, Function2 innerContent, MutableInteractionSource interactionSource, Brush cursorBrush, TextFieldDecorator decorator, int secureMode, char maskCharacter, ScrollState scrollState, int changedFlags, int changedFlags2, int defaultFlags) {
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.inputTransformation = inputTransformation;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActionHandler = keyboardActionHandler;
        this.innerContent = innerContent;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.decorator = decorator;
        this.secureMode = secureMode;
        this.maskCharacter = maskCharacter;
        this.scrollState = scrollState;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The Integer argument is unboxed only for its type check; its value does not affect the call.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // For example, changedFlags 4 becomes 5 here, and updateChangedFlags(5) is what the field
        // receives; changedFlags2 skips the OR.
        int changed = this.changedFlags | 1;
        int changed2 = this.changedFlags2;
        // The Composer goes after the scroll state and before the three masks, matching the
        // parameter order of BasicSecureTextField_ltb6GB4.
        BasicSecureTextFieldKt.BasicSecureTextField_ltb6GB4(this.state, this.modifier, this.enabled, this.readOnly, this.inputTransformation, this.textStyle, this.keyboardOptions, this.keyboardActionHandler, this.innerContent, this.interactionSource, this.cursorBrush, this.decorator, this.secureMode, this.maskCharacter, this.scrollState, composer, RecomposeScopeImplKt.updateChangedFlags(changed), RecomposeScopeImplKt.updateChangedFlags(changed2), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
