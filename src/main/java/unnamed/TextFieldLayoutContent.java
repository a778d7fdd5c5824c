/*
 * Composable lambda that replays a Material 3 TextFieldKt.TextFieldLayout call from fourteen
 * captured arguments and two captured masks. Each invoke discards its int argument. The first mask
 * is changedFlags with its lowest bit set, run through updateChangedFlags; the second is
 * changedDefault run through updateChangedFlags. Despite its name, changedDefault is used like
 * SliderContent's changed1: it becomes the second changed mask, and no separate default mask is
 * passed.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextFieldLayoutContent implements Function2 {
    public final Modifier modifier;
    public final Function2 innerTextField;
    public final Function2 placeholder;
    /**
     * The only Function3 among the slot lambdas; every other slot is a Function2.
     */
    public final Function3 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 prefix;
    public final Function2 suffix;
    public final Function2 supportingText;
    public final boolean singleLine;
    public final TextFieldLabelPosition labelPosition;
    public final FloatProducer animationProgress;
    public final Function2 label;
    public final Function2 container;
    public final PaddingValues paddingValues;
    /**
     * The only mask that gets its lowest bit set before updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Run through updateChangedFlags on every invoke, unlike the pass-through changedDefault
     * fields of the slider and progress wrappers.
     */
    public final int changedDefault;


    public TextFieldLayoutContent(Modifier modifier, Function2 innerTextField, Function2 placeholder, Function3 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, Function2 supportingText, boolean singleLine, TextFieldLabelPosition labelPosition, FloatProducer animationProgress, Function2 label, Function2 container, PaddingValues paddingValues, int changedFlags, int changedDefault) {
        this.modifier = modifier;
        this.innerTextField = innerTextField;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.supportingText = supportingText;
        this.singleLine = singleLine;
        this.labelPosition = labelPosition;
        this.animationProgress = animationProgress;
        this.label = label;
        this.container = container;
        this.paddingValues = paddingValues;
        this.changedFlags = changedFlags;
        this.changedDefault = changedDefault;

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Example: a stored changedFlags of 8 becomes 8 | 1 = 9 before updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedDefault);
        // The arguments follow field order, with the Composer after paddingValues and then the two
        // computed masks.
        TextFieldKt.TextFieldLayout(this.modifier,this.innerTextField,this.placeholder,this.leadingIcon,this.trailingIcon,this.prefix,this.suffix,this.supportingText,this.singleLine,this.labelPosition,this.animationProgress,this.label,this.container,this.paddingValues,composer,changed,changed1);
        return Unit.INSTANCE;
    }
}
