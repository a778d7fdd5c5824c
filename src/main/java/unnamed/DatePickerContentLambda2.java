/*
 * Stores every argument of a date picker content call and replays them through DatePickerKt.周 each
 * time it is invoked with a Composer. invoke computes nothing. It passes the selected date, month,
 * both callbacks, calendar model, range, formatter, selectable dates and colours in the order they
 * were captured, then the Composer and changed. changed is passed as stored, without the
 * lowest-bit step the other wrappers here apply.
 */
package unnamed;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class DatePickerContentLambda2 implements Function2 {
    /**
     * A boxed Long, so it can hold null, unlike the primitive currentMonth. It is passed on
     * without a check.
     */
    public final Long selectedDate;
    public final long currentMonth;
    /**
     * Passed through as is; this class never invokes either callback itself.
     */
    public final Function1 onDateSelectionChange;
    public final Function1 onDisplayedMonthChange;
    public final CalendarModel calendarModel;
    public final IntRange dateRange;
    public final DatePickerFormatter dateFormatter;
    public final SelectableDates selectableDates;
    public final DatePickerColors colors;
    /**
     * Passed to the picker unchanged, with no bit set and no RecomposeScopeImplKt.赵 call.
     */
    public final int changed;

    public DatePickerContentLambda2(Long selectedDate, long currentMonth, Function1 onDateSelectionChange,
            Function1 onDisplayedMonthChange, CalendarModel calendarModel, IntRange intRange,
            DatePickerFormatter datePickerFormatter, SelectableDates selectableDates,
            DatePickerColors datePickerColors, int changed) {
        this.selectedDate = selectedDate;
        this.currentMonth = currentMonth;
        this.onDateSelectionChange = onDateSelectionChange;
        this.onDisplayedMonthChange = onDisplayedMonthChange;
        this.calendarModel = calendarModel;
        this.dateRange = intRange;
        this.dateFormatter = datePickerFormatter;
        this.selectableDates = selectableDates;
        this.colors = datePickerColors;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg, Object flags) {
        // A first argument that is not a Composer fails with ClassCastException before the picker
        // runs.
        Composer composer = (Composer) arg;
        ((Integer) flags).getClass();
        DatePickerKt.周(this.selectedDate, this.currentMonth, this.onDateSelectionChange, this.onDisplayedMonthChange,
                this.calendarModel, this.dateRange, this.dateFormatter, this.selectableDates, this.colors, composer,
                this.changed);
        return Unit.INSTANCE;
    }
}
