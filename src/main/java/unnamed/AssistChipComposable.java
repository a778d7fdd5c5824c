/*
 * Holds every argument of an assist chip call and, when invoked with a Composer and an Integer,
 * calls the Material 3 chip function again with those same stored values. The variant field picks
 * the chip: 0 selects ElevatedAssistChip and any other value selects AssistChip. Both branches
 * share one argument list and one flag treatment, so a change to one call usually needs the same
 * change in the other.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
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

public final class AssistChipComposable implements Function2 {
    /**
     * Only 0 is tested; every other value, including negatives, takes the AssistChip branch.
     */
    public final int variant;
    public final Function0 onClick;
    public final Function2 leadingIcon;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function2 trailingIcon;
    public final Function2 label;
    public final Shape shape;
    public final ChipColors colors;
    public final ChipElevation elevation;
    public final BorderStroke border;
    public final MutableInteractionSource interactionSource;
    /**
     * Both changed masks are forwarded to the chip through
     * RecomposeScopeImplKt.updateChangedFlags, and only this first one gets bit 0 set on the way.
     */
    public final int changedFlags;
    public final int changedFlags2;
    /**
     * Passed to the chip untouched, without going through updateChangedFlags.
     */
    public final int defaultFlags;

    public AssistChipComposable(Function0 onClick, Function2 leadingIcon, Modifier modifier, boolean enabled, Function2 trailingIcon, Function2 label, Shape shape, ChipColors colors, ChipElevation elevation, BorderStroke border, MutableInteractionSource interactionSource, int changedFlags, int changedFlags2, int defaultFlags, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.leadingIcon = leadingIcon;
        this.modifier = modifier;
        this.enabled = enabled;
        this.trailingIcon = trailingIcon;
        this.label = label;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.interactionSource = interactionSource;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The Integer argument is unboxed only so that a wrong type fails with ClassCastException; its
     * value plays no part in the call.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int changed2 = this.changedFlags2;
        int changed = this.changedFlags;
        switch (variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // For example, with changedFlags 6 the chip receives updateChangedFlags(7), since
                // 6 | 1 is 7; changedFlags2 is passed through updateChangedFlags with no bit
                // added.
                ChipKt.ElevatedAssistChip(this.onClick, this.leadingIcon, this.modifier, this.enabled, this.trailingIcon, this.label, this.shape, this.colors, this.elevation, this.border, this.interactionSource, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed2), this.defaultFlags);
                return unit;
            default:
                Composer assistComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ChipKt.AssistChip(this.onClick, this.leadingIcon, this.modifier, this.enabled, this.trailingIcon, this.label, this.shape, this.colors, this.elevation, this.border, this.interactionSource, assistComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed2), this.defaultFlags);
                return unit;
        }
    }
}
