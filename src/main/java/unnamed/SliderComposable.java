/*
 * Captures the arguments of a Material 3 Slider call: its value, range, step count, colours,
 * interaction source and callbacks. Each time Compose invokes it with a Composer, it replays
 * SliderKt.Slider with them. The stored changed flags get bit 0 set and pass through
 * RecomposeScopeImplKt.赵 on every call. The default mask goes through unchanged.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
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

public final class SliderComposable implements Function2 {
    /**
     * Captured at construction. Every replay passes this same value, whatever the caller's state
     * holds later.
     */
    public final float value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final ClosedFloatingPointRange valueRange;
    public final int steps;
    public final Function0 onValueChangeFinished;
    public final SliderColors colors;
    public final MutableInteractionSource interactionSource;
    public final int flags;
    public final int defaultFlags;

    /**
     * The parameters map in order onto the fields: i is steps, i2 the changed flags and i3 the
     * default mask.
     */
    public SliderComposable(float f, Function1 function1, Modifier modifier, boolean z, ClosedFloatingPointRange closedFloatingPointRange, int i, Function0 function0, SliderColors sliderColors, MutableInteractionSource mutableInteractionSource, int i2, int i3) {
        this.value = f;
        this.onValueChange = function1;
        this.modifier = modifier;
        this.enabled = z;
        this.valueRange = closedFloatingPointRange;
        this.steps = i;
        this.onValueChangeFinished = function0;
        this.colors = sliderColors;
        this.interactionSource = mutableInteractionSource;
        this.flags = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Composer first argument fails the cast with ClassCastException. The Integer that
        // follows is unboxed and ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The order must match Slider's parameter list exactly, with the Composer between
        // interactionSource and the flags. For example, stored flags 4 reach 赵 as 5.
        SliderKt.Slider(this.value, this.onValueChange, this.modifier, this.enabled, this.valueRange, this.steps, this.onValueChangeFinished, this.colors, this.interactionSource, composer, RecomposeScopeImplKt.赵(this.flags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
