/*
 * Re-invokes DateInputKt.DateInputContent with the eight values captured at construction and the
 * Composer passed to invoke, and returns Unit. There is no kind switch, so every call goes to this
 * one function.
 */
package unnamed;

import androidx.compose.material3.DateInputKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class DateInputContentLambda implements Function2 {
    /**
     * Nullable; this class passes a null value to DateInputContent unchanged.
     */
    public final Long selectedDateMillis;
    public final FocusRequester focusRequester;
    public final int changed;
    public final SelectableDates selectableDates;
    public final IntRange yearRange;
    /**
     * Forwarded to DateInputContent as is; this class never calls it itself.
     */
    public final Function1 onDateSelectionChange;
    public final CalendarModel calendarModel;
    public final DatePickerFormatter dateFormatter;
    public final DatePickerColors colors;

    /**
     * The parameter order here follows the argument order of DateInputContent, which differs from
     * the order of the field declarations above.
     */
    public DateInputContentLambda(Long selectedDateMillis, Function1 onDateSelectionChange, CalendarModel calendarModel, IntRange yearRange, DatePickerFormatter dateFormatter, SelectableDates selectableDates, DatePickerColors colors, FocusRequester focusRequester, int changed) {
        this.selectedDateMillis = selectedDateMillis;
        this.onDateSelectionChange = onDateSelectionChange;
        this.calendarModel = calendarModel;
        this.yearRange = yearRange;
        this.dateFormatter = dateFormatter;
        this.selectableDates = selectableDates;
        this.colors = colors;
        this.focusRequester = focusRequester;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of the stored mask is set before updateChangedFlags. This is the only flag
        // argument, since no defaults mask is passed in this call.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DateInputKt.DateInputContent(this.selectedDateMillis, this.onDateSelectionChange, this.calendarModel, this.yearRange, this.dateFormatter, this.selectableDates, this.colors, this.focusRequester, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
