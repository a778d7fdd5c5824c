/*
 * Adapts a one-argument callback to a DateRangePickerState. Tag 0 takes a DisplayMode and hands
 * its 赵 field to state.赵, any other tag hands the argument as a Long to state.孙, and both return
 * Unit.
 */
package unnamed;

import androidx.compose.material3.DateRangePickerState;
import androidx.compose.material3.DisplayMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DateRangeStateCallback implements Function1 {
    public final int tag;
    public final DateRangePickerState state;

    public DateRangeStateCallback(DateRangePickerState state, int tag) {
        this.tag = tag;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (tag) {
            case 0: {
                DisplayMode displayMode = (DisplayMode) value;
                state.赵(displayMode.赵);
                return Unit.INSTANCE;
            }
            default: {
                // Casting null to Long succeeds, so a null value reaches 孙 unchanged.
                state.孙((Long) value);
                return Unit.INSTANCE;
            }
        }
    }
}
