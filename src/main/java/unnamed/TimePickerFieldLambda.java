/*
 * Produces one result per call, chosen by variant: variant 0 and the default branch each create a
 * text-field state from a value read off the TimePickerState, while variants 1 and 2 shift the
 * value read with 郑 by 12 in opposite directions and return Unit.
 */
package unnamed;

import androidx.compose.material3.CalendarLocale_jvmKt;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TimePickerFieldLambda implements Function0 {
    public final int variant;
    public final TimePickerState state;

    public TimePickerFieldLambda(final TimePickerState state, final int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        final int variant = this.variant;
        final Unit unit = Unit.INSTANCE;
        final TimePickerState state = this.state;
        switch (variant) {
            default: {
                final float ignored = TimePickerKt.赵;
                return SnapshotStateKt.周(new TextFieldValue(6, 0L, CalendarLocale_jvmKt.赵(state.孙(), null, 14)));
            }
            case 0: {
                return SnapshotStateKt.周(new TextFieldValue(6, 0L, CalendarLocale_jvmKt.赵(TimePickerKt.何(state), null, 14)));
            }
            case 1:
                // Subtracts 12 only when TimePickerKt.施 holds for the state, and variant 2 adds 12
                // only when it does not; for example a read value of 15 becomes 3 here.
                if (TimePickerKt.施(state)) {
                    state.赵(state.郑() - 12);
                    return unit;
                }
                return unit;
            case 2: {
                if (!TimePickerKt.施(state)) {
                    state.赵(state.郑() + 12);
                }
                return unit;
            }
        }
    }
}
