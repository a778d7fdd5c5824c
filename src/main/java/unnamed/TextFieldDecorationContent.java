/*
 * Re-runs TextFieldImplKt.CommonDecorationBox with the eighteen values and two masks captured at
 * construction. Invoke takes the Composer from its first argument, normalizes changed with bit 0
 * set and changed1 without it, and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.material3.internal.TextFieldType;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextFieldDecorationContent implements Function2 {
    public final Function3 container;
    public final TextFieldLabelPosition labelPosition;
    public final Function2 leadingIcon;
    public final Function2 prefix;
    public final int changed;
    public final int changed1;
    public final PaddingValues contentPadding;
    public final InteractionSource interactionSource;
    /**
     * A CharSequence reference kept as given and passed second.
     */
    public final CharSequence text;
    public final TextFieldType type;
    /**
     * Passed third, right after the text.
     */
    public final Function2 innerTextField;
    public final boolean isError;
    public final Function2 placeholder;
    public final TextFieldColors colors;
    public final Function2 label;
    public final Function2 supportingText;
    public final Function2 trailingIcon;
    /**
     * The three booleans go in the order singleLine, enabled, isError. Swapping them at
     * construction compiles and silently changes how the decoration box behaves.
     */
    public final boolean singleLine;
    public final boolean enabled;
    public final Function2 suffix;

    /**
     * Eight parameters share the type Function2, so their order here must match the
     * CommonDecorationBox call in invoke; container is the only Function3.
     */
    public TextFieldDecorationContent(TextFieldType type, CharSequence text, Function2 innerTextField, TextFieldLabelPosition labelPosition,
                                      Function3 container,
                                      Function2 placeholder, Function2 leadingIcon,
                                      Function2 trailingIcon, Function2 prefix,
                                      Function2 suffix, Function2 label, boolean singleLine,
                                      boolean enabled, boolean isError, InteractionSource interactionSource, PaddingValues contentPadding, TextFieldColors colors,
                                      Function2 supportingText,
                                      int changed, int changed1) {
        this.type = type;
        this.text = text;
        this.innerTextField = innerTextField;
        this.labelPosition = labelPosition;
        this.container = container;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.label = label;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.contentPadding = contentPadding;
        this.colors = colors;
        this.supportingText = supportingText;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer above is only unboxed; a null throws NullPointerException and its value is
        // not forwarded.
        final int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        final int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        TextFieldImplKt.CommonDecorationBox(this.type, this.text, this.innerTextField, this.labelPosition, this.container, this.placeholder, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.label, this.singleLine, this.enabled, this.isError, this.interactionSource, this.contentPadding, this.colors, this.supportingText, composer2, i, i2);
        return Unit.INSTANCE;
    }
}
