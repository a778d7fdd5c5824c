/*
 * Captures every argument of OutlinedTextFieldLayout together with two change-flag ints, and when
 * invoked with a Composer it calls that layout again with the same captured values. It is a
 * Function2 whose second argument is cast to Integer, and it returns Unit after the call, so code
 * holding it can re-run the layout with a fresh Composer.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class OutlinedTextFieldLayoutContent implements Function2 {
    public final int changed;
    public final int changedFlags1;
    public final Function3 container;
    public final PaddingValues contentPadding;
    public final FloatProducer animationProgressProducer;
    public final Modifier modifier;
    public final Function2 label;
    public final TextFieldLabelPosition labelPosition;
    public final Function2 leadingIcon;
    public final Function2 placeholder;
    public final Function2 prefix;
    public final boolean singleLine;
    public final Function2 suffix;
    public final Function2 supportingText;
    public final Function2 textField;
    public final Function1 onTextLayout;
    public final Function2 trailingIcon;

    /**
     * Parameters arrive in the order OutlinedTextFieldLayout expects, followed by the two flag
     * ints. Because the fields are final, each re-run passes the same references.
     */
    public OutlinedTextFieldLayoutContent(Modifier modifier, Function2 textField, Function3 container, Function2 placeholder, Function2 label, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, boolean z, TextFieldLabelPosition textFieldLabelPosition, FloatProducer floatProducer, Function1 onTextLayout, Function2 suffix, Function2 supportingText, PaddingValues paddingValues, int i, int i2) {
        this.modifier = modifier;
        this.textField = textField;
        this.container = container;
        this.placeholder = placeholder;
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.singleLine = z;
        this.labelPosition = textFieldLabelPosition;
        this.animationProgressProducer = floatProducer;
        this.onTextLayout = onTextLayout;
        this.suffix = suffix;
        this.supportingText = supportingText;
        this.contentPadding = paddingValues;
        this.changed = i;
        this.changedFlags1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of changed is set before it goes through RecomposeScopeImplKt.赵, so changed 4 is
        // sent in as 5; changedFlags1 goes through the same call without any bit being forced.
        int updatedChanged = RecomposeScopeImplKt.赵(this.changed | 1);
        int updatedChangedFlags1 = RecomposeScopeImplKt.赵(this.changedFlags1);
        // The Composer from the first argument is placed after contentPadding, and the two
        // transformed flags come last, matching the layout's parameter order.
        OutlinedTextFieldKt.OutlinedTextFieldLayout(this.modifier, this.textField, this.container, this.placeholder, this.label, this.leadingIcon, this.trailingIcon, this.prefix, this.singleLine, this.labelPosition, this.animationProgressProducer, this.onTextLayout, this.suffix, this.supportingText, this.contentPadding, composer, updatedChanged, updatedChangedFlags1);
        return Unit.INSTANCE;
    }
}
