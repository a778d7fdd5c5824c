/*
 * Holds every argument of one BasicTextField call and replays that call when invoked as a
 * two-argument function whose first argument is the Composer. The second invoke argument is
 * ignored, and both branches return Unit. The variant field selects the String or the
 * TextFieldValue overload, and value is cast to match. A mismatched pair therefore fails with a
 * ClassCastException only at invoke time, not at construction. Before the call, both changed-flag
 * words go through RecomposeScopeImplKt.updateChangedFlags, and only the first also gets its
 * lowest bit set.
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

public final class BasicTextFieldContent implements Function2 {
    // 0: value is a String, otherwise a TextFieldValue
    public final int variant;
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
    public final int minLines;
    public final VisualTransformation visualTransformation;
    public final Function1 onTextLayout;
    public final MutableInteractionSource interactionSource;
    public final Brush cursorBrush;
    public final Function3 decorationBox;
    /**
     * First changed-flag word for the replayed call. Invoke ORs in bit 0, which the Compose
     * runtime reads as a forced call, before passing the result through updateChangedFlags.
     */
    public final int changed;
    /**
     * Second changed-flag word. Invoke runs it through updateChangedFlags but never sets bit 0 on
     * it.
     */
    public final int changed1;
    /**
     * Passed to BasicTextField as the last int argument exactly as stored, with no flag update.
     */
    public final int flags;

    /**
     * Stores each argument by reference with no null checks. Variant comes last in the parameter
     * list but is assigned first, which is harmless because the fields are final and independent.
     */
    public BasicTextFieldContent(Object value, Function1 onValueChange, Modifier modifier, boolean enabled,
            boolean readOnly, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions,
            boolean singleLine, int maxLines, int minLines, VisualTransformation visualTransformation,
            Function1 onTextLayout, MutableInteractionSource interactionSource, Brush cursorBrush,
            Function3 decorationBox, int changed, int changed1, int flags, int variant) {
        this.variant = variant;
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
        this.minLines = minLines;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.decorationBox = decorationBox;
        this.changed = changed;
        this.changed1 = changed1;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Any variant other than 0, negatives included, takes the default branch and treats value
        // as a TextFieldValue.
        switch (variant) {
            case 0:
                {
                    String text = (String) value;
                    Composer composer = (Composer) o;
                    // Example: changed = 6 becomes 7 before updateChangedFlags, so the replay is
                    // marked forced whatever bit 0 held when the flags were captured.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
                    BasicTextFieldKt.BasicTextField(text, onValueChange, modifier, enabled, readOnly, textStyle,
                            keyboardOptions, keyboardActions, singleLine, maxLines, minLines, visualTransformation,
                            onTextLayout, interactionSource, cursorBrush, decorationBox, composer, changedFlags,
                            changedFlags1, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Same call and flag handling as the String branch. Only the cast of value,
                    // and so the chosen BasicTextField overload, differs.
                    TextFieldValue fieldValue = (TextFieldValue) value;
                    Composer composer = (Composer) o;
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
                    BasicTextFieldKt.BasicTextField(fieldValue, onValueChange, modifier, enabled, readOnly,
                            textStyle, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
                            visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox,
                            composer, changedFlags, changedFlags1, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
