/*
 * Stores the arguments of a Material 3 suggestion chip and, when invoked with a Composer, calls
 * ChipKt with those same arguments to draw it. The mode field picks ElevatedSuggestionChip for 0
 * and SuggestionChip for any other value, and both branches pass every stored field in the same
 * order.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipBorder;
import androidx.compose.material3.ChipColors;
import androidx.compose.material3.ChipElevation;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SuggestionChipContent implements Function2 {
    /**
     * Bit mask captured with the chip's arguments; invoke derives the chip's flags from this value
     * rather than from the mask passed in at call time.
     */
    public final int changedFlags;
    /**
     * Forwarded unchanged as the last argument of the chip call.
     */
    public final int defaultFlags;

    public final ChipColors colors;

    public final Function2 icon;

    public final MutableInteractionSource interactionSource;

    public final Function2 label;
    // 0 draws an elevated suggestion chip, anything else a plain one
    public final int mode;

    public final boolean enabled;

    public final Function0 onClick;

    public final Modifier modifier;

    public final Shape shape;

    public final ChipElevation elevation;

    public final ChipBorder border;

    /**
     * All fields are final, so every invoke draws the chip with the arguments captured here.
     */
    public SuggestionChipContent(Function0 onClick, Function2 label, Modifier modifier, boolean enabled, Function2 icon, Shape shape, ChipColors colors, ChipElevation elevation, ChipBorder border, MutableInteractionSource interactionSource, int changedFlags, int defaultFlags, int mode) {
        this.mode = mode;
        this.onClick = onClick;
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.icon = icon;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.interactionSource = interactionSource;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Casts obj to Composer and changed to Integer, so a call with other types throws
     * ClassCastException. Returns Unit.INSTANCE after the chip call.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) changed).intValue();
                // Sets bit 0 of changedFlags, for example 4 becomes 5, and lets updateChangedFlags
                // adjust the result before it reaches the chip.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Modifier modifier = this.modifier;
                ChipElevation chipElevation = this.elevation;
                MutableInteractionSource mutableInteractionSource = this.interactionSource;
                ChipKt.ElevatedSuggestionChip(this.onClick, this.label, modifier, this.enabled, this.icon, this.shape, this.colors, chipElevation, this.border, mutableInteractionSource, composer, flags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) changed).intValue();
                // Same flag handling as the elevated branch, so the two branches differ only in
                // which ChipKt function draws the chip.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Modifier modifier = this.modifier;
                ChipElevation chipElevation = this.elevation;
                MutableInteractionSource mutableInteractionSource = this.interactionSource;
                ChipKt.SuggestionChip(this.onClick, this.label, modifier, this.enabled, this.icon, this.shape, this.colors, chipElevation, this.border, mutableInteractionSource, composer, flags, this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
