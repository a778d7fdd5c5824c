/*
 * Holds all 23 arguments of a Material3 secure text field so it can be drawn again later, and on
 * invoke calls either the outlined or the standard SecureTextFieldKt entry point with the same
 * values. The choice is fixed at construction by switching_field. Both branches cast the first
 * argument to Composer, unbox the second as an Integer without using it, and pass three
 * change-flag words plus the default flags.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.SecureTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SecureTextFieldComposable implements Function2 {
    /**
     * Forwarded by reference on every redraw, so the caller and the field work on the same
     * TextFieldState object.
     */
    public final TextFieldState state;
    public final Modifier modifier;
    public final boolean enabled;
    public final TextStyle textStyle;
    public final TextFieldLabelPosition labelPosition;
    public final Function3 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 prefix;
    public final Function2 suffix;
    public final Function2 supportingText;
    public final boolean isError;
    public final InputTransformation inputTransformation;
    public final int textObfuscationMode;
    public final char textObfuscationCharacter;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActionHandler onKeyboardAction;
    public final Function2 onTextLayout;
    public final Shape shape;
    public final TextFieldColors colors;
    public final PaddingValues contentPadding;
    /**
     * The same interaction source object is passed on each redraw.
     */
    public final MutableInteractionSource interactionSource;
    /**
     * The change flags for the 23 arguments are split over three ints, low, mid and high; only the
     * low word gets the 0x1 bit in invoke.
     */
    public final int changedLow;
    public final int changedMid;
    public final int changedHigh;
    /**
     * Bitmask of which arguments were left at their defaults, forwarded unchanged to whichever
     * entry point runs.
     */
    public final int defaultFlags;
    // 0 renders the outlined field, anything else the filled one
    public final int switching_field;

    public SecureTextFieldComposable(final TextFieldState state, final Modifier modifier, final boolean enabled, final TextStyle textStyle, final TextFieldLabelPosition labelPosition, final Function3 label, final Function2 placeholder, final Function2 leadingIcon, final Function2 trailingIcon, final Function2 prefix, final Function2 suffix, final Function2 supportingText, final boolean isError, final InputTransformation inputTransformation, final int textObfuscationMode, final char textObfuscationCharacter, final KeyboardOptions keyboardOptions, final KeyboardActionHandler onKeyboardAction, final Function2 onTextLayout, final Shape shape, final TextFieldColors colors, final PaddingValues contentPadding, final MutableInteractionSource interactionSource, final int changedLow, final int changedMid, final int changedHigh, final int defaultFlags, final int switching_field) {
        this.switching_field = switching_field;
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.labelPosition = labelPosition;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.supportingText = supportingText;
        this.isError = isError;
        this.inputTransformation = inputTransformation;
        this.textObfuscationMode = textObfuscationMode;
        this.textObfuscationCharacter = textObfuscationCharacter;
        this.keyboardOptions = keyboardOptions;
        this.onKeyboardAction = onKeyboardAction;
        this.onTextLayout = onTextLayout;
        this.shape = shape;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.interactionSource = interactionSource;
        this.changedLow = changedLow;
        this.changedMid = changedMid;
        this.changedHigh = changedHigh;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
            // Java matches switch labels by value wherever default sits, so 0 still reaches the
            // outlined branch even though default is written first; every other value, negative
            // ones included, takes the default branch.
            switch (this.switching_field) {
                default: {
                    // Casting throws ClassCastException if the first argument is not a Composer;
                    // the cast happens inside each branch, after the branch is chosen.
                    final Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Only changedLow gets 0x1 before updateChangedFlags; changedMid and
                    // changedHigh go through it without that bit, so stored words 4, 4, 4 enter
                    // the rewrite as 5, 4, 4.
                    SecureTextFieldKt.SecureTextField_XvU6IwQ(this.state, this.modifier, this.enabled, this.textStyle, this.labelPosition, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.supportingText, this.isError, this.inputTransformation, this.textObfuscationMode, this.textObfuscationCharacter, this.keyboardOptions, this.onKeyboardAction, this.onTextLayout, this.shape, this.colors, this.contentPadding, this.interactionSource, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedLow | 0x1), RecomposeScopeImplKt.updateChangedFlags(this.changedMid), RecomposeScopeImplKt.updateChangedFlags(this.changedHigh), this.defaultFlags);
                    return Unit.INSTANCE;
                }
                case 0: {
                    final Composer composer2 = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Same 23 arguments in the same order as the default branch; keeping the two
                    // argument lists identical is what lets one stored set of values drive either
                    // field style.
                    SecureTextFieldKt.OutlinedSecureTextField_XvU6IwQ(this.state, this.modifier, this.enabled, this.textStyle, this.labelPosition, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.supportingText, this.isError, this.inputTransformation, this.textObfuscationMode, this.textObfuscationCharacter, this.keyboardOptions, this.onKeyboardAction, this.onTextLayout, this.shape, this.colors, this.contentPadding, this.interactionSource, (Composer)composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedLow | 0x1), RecomposeScopeImplKt.updateChangedFlags(this.changedMid), RecomposeScopeImplKt.updateChangedFlags(this.changedHigh), this.defaultFlags);
                    return Unit.INSTANCE;
                }
            }
        }
}
