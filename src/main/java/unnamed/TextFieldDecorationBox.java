/*
 * Restart lambda for a text field decoration box. It stores every argument of one
 * TextFieldDefaults.DecorationBox call and, when invoked with a Composer and an int, calls
 * DecorationBox on the stored TextFieldDefaults instance with the same values. The slot lambdas
 * (label, icons, prefix, suffix, supporting, container, content) are forwarded as the same
 * references they were built with.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldDecorationBox implements Function2 {

    /**
     * Receiver for the repeated call, since DecorationBox is invoked as an instance method on it
     * rather than statically.
     */
    public final TextFieldDefaults textFieldDefaults;
    public final String value;
    public final Function2 innerTextField;
    public final boolean enabled;
    public final boolean singleLine;
    public final VisualTransformation visualTransformation;
    public final InteractionSource interactionSource;
    public final boolean isError;
    public final Function2 label;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 prefix;
    public final Function2 suffix;
    public final Function2 supporting;
    public final Function2 container;
    public final Shape shape;
    public final TextFieldColors colors;
    public final PaddingValues contentPadding;
    public final Function2 content;
    /**
     * Two changed-flag words plus one default mask match the three trailing int parameters of
     * DecorationBox.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;

    public TextFieldDecorationBox(TextFieldDefaults textFieldDefaults, String value, Function2 innerTextField, boolean enabled, boolean singleLine, VisualTransformation visualTransformation, InteractionSource interactionSource, boolean isError, Function2 label, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, Function2 supporting, Function2 container, Shape shape, TextFieldColors colors, PaddingValues contentPadding, Function2 content, int changedFlags, int changedFlags1, int defaultFlags) {
        this.textFieldDefaults = textFieldDefaults;
        this.value = value;
        this.innerTextField = innerTextField;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.isError = isError;
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.supporting = supporting;
        this.container = container;
        this.shape = shape;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer; a different type throws ClassCastException,
        // and the integer itself is discarded.
        Composer composer = (Composer)obj;
        ((Integer)obj2).intValue();
        // Bit 0 is ORed into the first flag word only, so 8 becomes 9, and both words pass through
        // updateChangedFlags; defaultFlags is forwarded unchanged.
        this.textFieldDefaults.DecorationBox(this.value, this.innerTextField, this.enabled, this.singleLine, this.visualTransformation, this.interactionSource, this.isError, this.label, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.supporting, this.container, this.shape, this.colors, this.contentPadding, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1), this.defaultFlags);
        // Returns Unit.INSTANCE because the Function2 contract needs a return value, even though
        // DecorationBox returns nothing.
        return Unit.INSTANCE;
    }
}
