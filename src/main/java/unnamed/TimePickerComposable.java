/*
 * Replays one of three TimePickerKt composables with stored modifier, colors, state and flags.
 * kind 0 calls 蒋, kind 1 calls 孙, and any other kind calls 赵. The first constructor always fixes
 * kind 1. The second accepts any kind and takes state before colors, but fills the same fields.
 */
package unnamed;

import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimePickerComposable implements Function2 {
    public final int kind; // kind
    public final Modifier modifier; // modifier
    public final TimePickerColors colors; // colors
    public final TimePickerState state; // state
    /**
     * Passed to the composable as given, with no flag normalization.
     */
    public final int flags; // flags

    public TimePickerComposable(Modifier modifier, TimePickerColors timePickerColors, TimePickerState timePickerState, int flags) {
        this.kind = 1;
        this.modifier = modifier;
        this.colors = timePickerColors;
        this.state = timePickerState;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object changed) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        TimePickerColors colors = this.colors;
        TimePickerState state = this.state;
        Modifier modifier = this.modifier;
        Composer composer = (Composer) p1;
        ((Integer) changed).getClass();
        switch (kind) {
            case 0:
                TimePickerKt.蒋(modifier, colors, state, composer, flags);
                return unit;
            case 1:
                TimePickerKt.孙(modifier, colors, state, composer, flags);
                return unit;
            default:
                TimePickerKt.赵(modifier, colors, state, composer, flags);
                return unit;
        }
    }

    /**
     * Parameter order differs from the first constructor, so state and colors must not be swapped
     * at call sites.
     */
    public TimePickerComposable(Modifier modifier, TimePickerState timePickerState, TimePickerColors timePickerColors, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.state = timePickerState;
        this.colors = timePickerColors;
        this.flags = flags;
    }
}
