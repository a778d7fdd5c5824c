/*
 * Re-invokes a Material 3 filter chip with every argument captured at construction. Kind 0 calls
 * FilterChip and any other kind calls ElevatedFilterChip. Both receive the same twelve values in
 * the same order, plus the Composer passed to invoke. The two changed masks and the defaults mask
 * are forwarded alongside those values.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipLambda2 implements Function2 {
    public final boolean selected;
    public final Function0 onClick;
    public final int changed;
    public final int changed1;
    public final int defaults;
    /**
     * Any value other than 0 selects ElevatedFilterChip, so in practice this is a two-way switch.
     */
    public final int kind;

    public final boolean enabled;

    public final Function2 label;

    public final Modifier modifier;
    public final Function2 trailingIcon;
    public final Function2 leadingIcon;

    public final Shape shape;

    public final SelectableChipElevation elevation;

    public final SelectableChipColors colors;

    public final BorderStroke border;

    public final MutableInteractionSource interactionSource;

    /**
     * The constructor's parameter order follows the argument order of both chip calls, not the
     * order of the field declarations. A new argument therefore has to go in the same position in
     * the constructor and in both calls.
     */
    public ChipLambda2(boolean selected, Function0 onClick, Function2 label, Modifier modifier, boolean enabled, Function2 leadingIcon, Function2 trailingIcon, Shape shape, SelectableChipColors colors, SelectableChipElevation elevation, BorderStroke border, MutableInteractionSource interactionSource, int changed, int changed1, int defaults, int kind) {
        this.kind = kind;
        this.selected = selected;
        this.onClick = onClick;
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.interactionSource = interactionSource;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int changed1 = this.changed1;
        MutableInteractionSource mutableInteractionSource = this.interactionSource;
        int defaults = this.defaults;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Only the first mask has bit 0 set before updateChangedFlags. changed1 goes
                // through updateChangedFlags as stored, and defaults is passed unchanged. Example:
                // a changed of 4 becomes 5 before the update.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
                ChipKt.FilterChip(this.selected, this.onClick, this.label, this.modifier, this.enabled, this.leadingIcon, this.trailingIcon, this.shape, this.colors, this.elevation, this.border, mutableInteractionSource, composer, changedFlags, changedFlags1, defaults);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The mask handling matches the FilterChip branch exactly; the two branches differ
                // only in which function they call.
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(changed1);
                ChipKt.ElevatedFilterChip(this.selected, this.onClick, this.label, this.modifier, this.enabled, this.leadingIcon, this.trailingIcon, this.shape, this.colors, this.elevation, this.border, mutableInteractionSource, composer2, changedFlags2, changedFlags3, defaults);
                return unit;
        }
    }
}
