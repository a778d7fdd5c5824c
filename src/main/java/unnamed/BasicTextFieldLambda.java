/*
 * Replays a BasicTextField call with captured arguments each time Compose invokes it with a
 * Composer and a boxed Integer. kind picks the overload: 0 treats value as a String, and any other
 * kind treats it as a TextFieldValue. Both branches prepare the flag words the same way. Each
 * invoke returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BasicTextFieldLambda implements Function2 {
    /**
     * Must agree with the runtime type of value, because the branch casts value without checking;
     * a mismatch throws ClassCastException.
     */
    public final int kind;
    /**
     * A String when kind is 0, a TextFieldValue otherwise.
     */
    public final Object value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final VisualTransformation visualTransformation;
    public final Function1 onTextLayout;
    public final MutableInteractionSource interactionSource;
    public final Brush cursorBrush;
    public final Function3 decorationBox;
    /**
     * On each invoke this word is ORed with 1 before updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Goes through updateChangedFlags without the extra bit.
     */
    public final int updateFlags;
    /**
     * Passed to BasicTextField unchanged.
     */
    public final int defaultFlags;

    /**
     * kind comes last here although it is stored first; the other parameters follow
     * BasicTextField's argument order, so the calls in invoke pass fields in the same order.
     */
    public BasicTextFieldLambda(Object value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, VisualTransformation visualTransformation, Function1 onTextLayout, MutableInteractionSource interactionSource, Brush cursorBrush, Function3 decorationBox, int changedFlags, int updateFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.decorationBox = decorationBox;
        this.changedFlags = changedFlags;
        this.updateFlags = updateFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                String text = (String) this.value;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Setting bit 1 before conversion: changedFlags 0 becomes 1, and 6 becomes 7,
                // before updateChangedFlags maps the value.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int updatedUpdate = RecomposeScopeImplKt.updateChangedFlags(this.updateFlags);
                BasicTextFieldKt.BasicTextField(text, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.visualTransformation, this.onTextLayout, this.interactionSource, this.cursorBrush, this.decorationBox, composer, updatedChanged, updatedUpdate, this.defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                // Any kind other than 0 lands here, so an unexpected kind value still calls the
                // TextFieldValue overload.
                TextFieldValue textFieldValue = (TextFieldValue) this.value;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int updatedUpdate = RecomposeScopeImplKt.updateChangedFlags(this.updateFlags);
                BasicTextFieldKt.BasicTextField(textFieldValue, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.visualTransformation, this.onTextLayout, this.interactionSource, this.cursorBrush, this.decorationBox, composer, updatedChanged, updatedUpdate, this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
