/*
 * Routes a value from the date picker UI into one setter of the held DatePickerState, with the
 * variant code picking the setter.
 */
package unnamed;

import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.DisplayMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DatePickerStateUpdater implements Function1 {
    public final int variant;
    public final DatePickerState pickerState;

    public DatePickerStateUpdater(DatePickerState pickerState, int variant) {
        this.variant = variant;
        this.pickerState = pickerState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        DatePickerState datePickerState = this.pickerState;
        // Variant 0 unwraps a DisplayMode through its 赵 field before passing it to 赵; variant 1
        // hands a Long to 褚; any other value hands a Long to 孙.
        switch (variant) {
            case 0:
                datePickerState.赵(((DisplayMode) arg).赵);
                return unit;
            case 1:
                datePickerState.褚((Long) arg);
                return unit;
            default:
                datePickerState.孙((Long) arg);
                return unit;
        }
    }
}
