/*
 * Re-invokes OutlinedTextFieldDefaults.DecorationBox on the stored defaults instance with every
 * decoration argument captured at construction: the text value, inner text field, state flags, the
 * slot lambdas, colors, padding and container. invoke supplies only the Composer; everything else
 * comes from final fields, so repeated calls draw the same decoration.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OutlinedTextFieldDecorationLambda implements Function2 {
    /**
     * Receiver for DecorationBox, which is called as an instance method, so a null here fails with
     * NullPointerException when invoke runs.
     */
    public final OutlinedTextFieldDefaults defaults;
    public final String value;
    public final Function2 innerTextField;
    public final boolean enabled;
    public final boolean singleLine;
    public final VisualTransformation visualTransformation;
    public final InteractionSource interactionSource;
    public final boolean isError;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 prefix;
    public final Function2 suffix;
    public final Function2 supportingText;
    public final TextFieldColors colors;
    public final PaddingValues contentPadding;
    public final Function2 container;
    /**
     * changed and changed1 are two change bitmasks because DecorationBox's parameters need more
     * bits than one int holds; they go to its two changed parameters in this order.
     */
    public final int changed;
    public final int changed1;
    /**
     * Marks which parameters were left at their defaults; passed through untouched.
     */
    public final int defaultMask;

    public OutlinedTextFieldDecorationLambda(OutlinedTextFieldDefaults defaults, String value,
            Function2 innerTextField, boolean enabled, boolean singleLine, VisualTransformation visualTransformation,
            InteractionSource interactionSource, boolean isError, Function2 label, Function2 placeholder,
            Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix,
            Function2 supportingText, TextFieldColors colors, PaddingValues contentPadding, Function2 container,
            int changed, int changed1, int defaultMask) {
        this.defaults = defaults;
        this.value = value;
        this.innerTextField = innerTextField;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.isError = isError;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.supportingText = supportingText;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.container = container;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Only the first mask gets the low bit OR-ed in, since that force-recompose bit sits in
        // the first mask; the second is only run through updateChangedFlags, e.g. changed 0 and
        // changed1 8 become updateChangedFlags(1) and updateChangedFlags(8).
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        this.defaults.DecorationBox(this.value, this.innerTextField, this.enabled, this.singleLine,
                this.visualTransformation, this.interactionSource, this.isError, this.label, this.placeholder,
                this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.supportingText, this.colors,
                this.contentPadding, this.container, composer, changedFlags, changedFlags1, this.defaultMask);
        return Unit.INSTANCE;
    }
}
