/*
 * Compose restart lambda for a selectable chip. It captures sixteen chip arguments plus the
 * changed and defaults masks. On each invoke it passes all of them, with the given Composer, to
 * ChipKt.钱 in the same order the constructor takes them. The passed Integer is only type-checked
 * and never used. Unlike the other restart lambdas, the saved changed value reaches 钱 without
 * updateChangedFlags or any extra bit.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectableChipContent implements Function2 {
    public final boolean enabled;
    public final Modifier modifier;
    public final Function0 onClick;
    public final Function2 leadingIcon;
    public final PaddingValues paddingValues;
    public final boolean selected;
    public final Function2 label;
    public final TextStyle labelTextStyle;
    /**
     * A plain float passed by position between border and paddingValues. Swapping call arguments
     * of the same type, such as the four Function2 slots, would still compile but change the chip.
     */
    public final float minHeight;
    public final Shape shape;
    public final Function2 avatar;
    public final MutableInteractionSource interactionSource;
    public final Function2 trailingIcon;
    /**
     * changed and defaults go to 钱 exactly as given, after the Composer.
     */
    public final int changed;
    public final int defaults;
    public final BorderStroke border;
    public final SelectableChipColors colors;
    public final SelectableChipElevation elevation;

    /**
     * Parameter order differs from the field order above. The call in invoke follows the parameter
     * order, with colors, elevation and border between shape and minHeight.
     */
    public SelectableChipContent(boolean selected, Modifier modifier, Function0 onClick, boolean enabled, Function2 label, TextStyle labelTextStyle, Function2 leadingIcon, Function2 avatar, Function2 trailingIcon, Shape shape, SelectableChipColors selectableChipColors, SelectableChipElevation selectableChipElevation, BorderStroke borderStroke, float minHeight, PaddingValues paddingValues, MutableInteractionSource mutableInteractionSource, int changed, int defaults) {
        this.selected = selected;
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.label = label;
        this.labelTextStyle = labelTextStyle;
        this.leadingIcon = leadingIcon;
        this.avatar = avatar;
        this.trailingIcon = trailingIcon;
        this.shape = shape;
        this.colors = selectableChipColors;
        this.elevation = selectableChipElevation;
        this.border = borderStroke;
        this.minHeight = minHeight;
        this.paddingValues = paddingValues;
        this.interactionSource = mutableInteractionSource;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Integer is unboxed next only as a type check, so a null or non-Integer argument
        // throws before 钱 runs.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        ChipKt.钱(this.selected, this.modifier, this.onClick, this.enabled, this.label, this.labelTextStyle, this.leadingIcon, this.avatar, this.trailingIcon, this.shape, this.colors, this.elevation, this.border, this.minHeight, this.paddingValues, this.interactionSource, composer, this.changed, this.defaults);
        return Unit.INSTANCE;
    }
}
