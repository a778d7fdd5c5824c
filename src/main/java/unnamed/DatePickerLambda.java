/*
 * Stores the arguments of one DatePickerKt.王 call and replays them, returning Unit, when invoked
 * with a Composer and an Integer.
 */
package unnamed;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class DatePickerLambda implements Function2 {
    public final int changed;
    public final DatePickerColors colors;
    public final long color;
    public final SelectableDates dates;
    public final Modifier modifier;
    public final CalendarModel model;
    /**
     * Passed through to DatePickerKt.王 untouched; this class never calls it itself.
     */
    public final Function1 onDateSelected;
    public final IntRange yearRange;

    public DatePickerLambda(Modifier modifier2, long j, Function1 function1, SelectableDates selectableDates, CalendarModel calendarModel, IntRange intRange, DatePickerColors datePickerColors, int changed) {
        this.modifier = modifier2;
        this.color = j;
        this.onDateSelected = function1;
        this.dates = selectableDates;
        this.model = calendarModel;
        this.yearRange = intRange;
        this.colors = datePickerColors;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object p2) {
        ((Integer) p2).getClass();
        Unit unit = Unit.INSTANCE;
        // Unlike the headline wrapper, changed is passed exactly as stored, with no bit set and no
        // RecomposeScopeImplKt call. The Integer argument only has to survive its cast and null
        // check, since its value is ignored.
        DatePickerKt.王(this.modifier, this.color, this.onDateSelected, this.dates, this.model, this.yearRange, this.colors, (Composer) composer, this.changed);
        return unit;
    }
}
