/*
 * Replays a date-range picker call when invoked with a composer. The constructor stores fourteen
 * values, and invoke passes all of them in constructor order to DateRangePickerKt.孙, with the
 * composer inserted before the two trailing masks, then returns Unit. Nothing is checked on the
 * way, so a null in any captured reference reaches that call unchanged.
 */
package unnamed;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class DateRangePickerLambda implements Function2 {
    /**
     * Boxed, so either date can be null; null is stored and forwarded as given.
     */
    public final Long startDateMillis;
    public final Long endDateMillis;
    public final long displayedMonthMillis;
    public final int displayMode;
    public final Function2 content;
    /**
     * dayValidator is a one-argument function and content a two-argument one; neither is called
     * here, only stored and forwarded.
     */
    public final Function1 dayValidator;
    public final CalendarModel calendarModel;
    public final IntRange yearRange;                     // kotlin.ranges.IntRange
    public final DatePickerFormatter formatter;
    public final SelectableDates selectableDates;
    public final DatePickerColors colors;
    public final FocusRequester focusRequester;          // androidx.compose.ui.focus.FocusRequester
    /**
     * Both masks reach 孙 exactly as stored. Unlike the headline lambda, no bit is ORed in and
     * updateChangedFlags is not applied.
     */
    public final int changed;
    public final int defaultFlags;

    public DateRangePickerLambda(Long startDateMillis, Long endDateMillis, long displayedMonthMillis, int displayMode,
                                 Function2 content, Function1 dayValidator, CalendarModel calendarModel,
                                 IntRange yearRange, DatePickerFormatter formatter, SelectableDates selectableDates,
                                 DatePickerColors colors, FocusRequester focusRequester, int changed, int defaultFlags) {
        this.startDateMillis = startDateMillis;
        this.endDateMillis = endDateMillis;
        this.displayedMonthMillis = displayedMonthMillis;
        this.displayMode = displayMode;
        this.content = content;
        this.dayValidator = dayValidator;
        this.calendarModel = calendarModel;
        this.yearRange = yearRange;
        this.formatter = formatter;
        this.selectableDates = selectableDates;
        this.colors = colors;
        this.focusRequester = focusRequester;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        DateRangePickerKt.孙(
                this.startDateMillis,
                this.endDateMillis,
                this.displayedMonthMillis,
                this.displayMode,
                this.content,
                this.dayValidator,
                this.calendarModel,
                this.yearRange,
                this.formatter,
                this.selectableDates,
                this.colors,
                this.focusRequester,
                composer,
                this.changed,
                this.defaultFlags
        );
        return Unit.INSTANCE;
    }
}
