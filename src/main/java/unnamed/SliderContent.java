/*
 * Composable lambda that replays a Material 3 SliderKt.Slider call from eleven captured Slider
 * arguments and three flag masks. Each invoke discards its int argument. It then sets the lowest
 * bit of changed and runs it through updateChangedFlags, runs changed1 through updateChangedFlags
 * as stored, and passes changedDefault unchanged. The Composer sits between valueRange and the
 * three masks.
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
import kotlin.jvm.functions.Function3;
import kotlin.ranges.ClosedFloatingPointRange;

public final class SliderContent implements Function2 {
    /**
     * Forwarded as captured; it is not clamped to valueRange in this class.
     */
    public final float value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onValueChangeFinished;
    public final SliderColors colors;
    public final MutableInteractionSource interactionSource;
    /**
     * Passed straight through; a negative or zero count is not rejected here.
     */
    public final int steps;
    public final Function3 thumb;
    public final Function3 track;
    /**
     * Raw type, so the range's element type is not checked at compile time.
     */
    public final ClosedFloatingPointRange valueRange;
    /**
     * The only mask that gets its lowest bit set before updateChangedFlags.
     */
    public final int changed;
    /**
     * Goes through updateChangedFlags without the OR, so its stored bits are kept as they are.
     */
    public final int changed1;
    /**
     * Never run through updateChangedFlags; it reaches Slider exactly as stored.
     */
    public final int changedDefault;

    public SliderContent(float value, Function1 onValueChange, Modifier modifier, boolean enabled, Function0 onValueChangeFinished, SliderColors colors, MutableInteractionSource interactionSource, int steps, Function3 thumb, Function3 track, ClosedFloatingPointRange valueRange, int changed, int changed1, int changedDefault) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onValueChangeFinished = onValueChangeFinished;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.steps = steps;
        this.thumb = thumb;
        this.track = track;
        this.valueRange = valueRange;
        this.changed = changed;
        this.changed1 = changed1;
        this.changedDefault = changedDefault;
    }

    @Override public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Number) object2).intValue();
        // Example: a stored changed of 4 becomes 4 | 1 = 5 before updateChangedFlags.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // The arguments follow field order, with the Composer inserted after valueRange and before
        // the three masks.
        SliderKt.Slider(this.value, this.onValueChange, this.modifier, this.enabled, this.onValueChangeFinished, this.colors, this.interactionSource, this.steps, this.thumb, this.track, this.valueRange, composer, updatedChanged, updatedChanged1, this.changedDefault);
        return Unit.INSTANCE;
    }
}
