/*
 * Replays a date-range picker headline call when invoked with a composer. The constructor stores
 * the defaults instance, the start and end dates, the display mode, the formatter, the modifier, a
 * millisecond value and two flag masks, and invoke hands them back to
 * DateRangePickerHeadline_qS89cEg on that defaults instance. There is no variant switch, so every
 * invocation makes the same call and returns Unit.
 */
package unnamed;

import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DateRangePickerDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DateRangePickerHeadlineLambda implements Function2 {
    public final DateRangePickerDefaults defaults;
    public final int changed;
    public final DatePickerFormatter formatter;
    /**
     * Start and end dates are boxed Longs, so either can be null, and they are passed through as
     * given.
     */
    public final Long endDateMillis;
    public final int displayMode;
    public final Long startDateMillis;
    public final long displayedMonthMillis;
    public final Modifier modifier;
    public final int defaultFlags;

    public DateRangePickerHeadlineLambda(DateRangePickerDefaults dateRangePickerDefaults, Long l, Long l2, int i, DatePickerFormatter datePickerFormatter, Modifier modifier, long j, int i2, int i3) {
        this.defaults = dateRangePickerDefaults;
        this.startDateMillis = l;
        this.endDateMillis = l2;
        this.displayMode = i;
        this.formatter = datePickerFormatter;
        this.modifier = modifier;
        this.displayedMonthMillis = j;
        this.changed = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is ORed into the stored mask before updateChangedFlags, so a stored 2 becomes 3.
        // The boxed argument read just above is discarded, while defaultFlags goes through
        // untouched.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DateRangePickerDefaults dateRangePickerDefaults = this.defaults;
        Long l = this.startDateMillis;
        Long l2 = this.endDateMillis;
        int i = this.displayMode;
        DatePickerFormatter dateFormatter = this.formatter;
        Modifier headlineModifier = this.modifier;
        long j = this.displayedMonthMillis;
        dateRangePickerDefaults.DateRangePickerHeadline_qS89cEg(l, l2, i, dateFormatter, headlineModifier, j, composer, updateChangedFlags, this.defaultFlags);
        unit = Unit.INSTANCE;
        return unit;
    }
}
