/*
 * Holds every argument of one Material3 RangeSlider call so the slider can be drawn again later:
 * invoke receives a Composer and an Integer and re-issues SliderKt.RangeSlider with the stored
 * values.
 */
package unnamed;

import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;

public final class RangeSliderComposable implements Function2 {
    public final ClosedFloatingPointRange value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final ClosedFloatingPointRange valueRange;
    public final int steps;
    public final Function0 onValueChangeFinished;
    public final SliderColors colors;
    public final int changed;
    public final int defaultFlags;

    public RangeSliderComposable(final ClosedFloatingPointRange value, final Function1 onValueChange, final Modifier modifier, final boolean enabled, final ClosedFloatingPointRange valueRange, final int steps, final Function0 onValueChangeFinished, final SliderColors colors, final int changed, final int defaultFlags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.valueRange = valueRange;
        this.steps = steps;
        this.onValueChangeFinished = onValueChangeFinished;
        this.colors = colors;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        final ClosedFloatingPointRange value = this.value;
        final Function1 onValueChange = this.onValueChange;
        final Modifier modifier = this.modifier;
        final boolean enabled = this.enabled;
        final ClosedFloatingPointRange valueRange = this.valueRange;
        final int steps = this.steps;
        final Function0 onValueChangeFinished = this.onValueChangeFinished;
        final SliderColors colors = this.colors;
        // The stored flags get bit 0x1 set before updateChangedFlags; for example a stored value
        // of 6 becomes 7 before the call.
        final int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
        // Default flags are forwarded unchanged, so arguments that were left at their defaults
        // keep those defaults on every redraw.
        final int defaultFlags = this.defaultFlags;
        // Every parameter is positional, so the order must match RangeSlider's signature exactly;
        // the composer follows the colors and precedes the two flag words.
        SliderKt.RangeSlider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, colors, composer, updatedChanged, defaultFlags);
        return Unit.INSTANCE;
    }
}
