/*
 * Captures every argument of a date-range picker call and, when invoked with a Composer, forwards
 * them in the same order to the static DateRangePickerDefaults.赵, passing the defaults instance as
 * its first argument. Unlike the other stored-call wrappers in this package, it sends both changed
 * masks through unmodified, with no bit set and no updateChangedFlags step.
 */
package unnamed;

import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DateRangePickerDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DateRangePickerComposable implements Function2 {
    /**
     * The receiver for the call, passed as an ordinary first argument because 赵 is invoked
     * statically.
     */
    public final DateRangePickerDefaults defaults;
    public final Long initialStartDate;
    public final Long initialEndDate;
    public final int displayFlags;
    public final DatePickerFormatter dateFormatter;
    public final Modifier modifier;
    public final long containerColor;
    public final String title;
    public final String headline;
    public final Function2 titleContent;
    public final Function2 headlineContent;
    public final Function2 dateContent;
    public final Locale locale;
    public final int changedFlags;
    public final int changedFlags2;

    public DateRangePickerComposable(DateRangePickerDefaults defaults, Long initialStartDate, Long initialEndDate, int displayFlags, DatePickerFormatter dateFormatter, Modifier modifier, long containerColor, String title, String headline, Function2 titleContent, Function2 headlineContent, Function2 dateContent, Locale locale, int changedFlags, int changedFlags2) {
        this.defaults = defaults;
        this.initialStartDate = initialStartDate;
        this.initialEndDate = initialEndDate;
        this.displayFlags = displayFlags;
        this.dateFormatter = dateFormatter;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.title = title;
        this.headline = headline;
        this.titleContent = titleContent;
        this.headlineContent = headlineContent;
        this.dateContent = dateContent;
        this.locale = locale;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Calling getClass() on the Integer argument only rejects null with NullPointerException; its
     * value is never read.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Here the Composer goes last, after the two masks, rather than directly before them.
        DateRangePickerDefaults.赵(this.defaults, this.initialStartDate, this.initialEndDate, this.displayFlags, this.dateFormatter, this.modifier, this.containerColor, this.title, this.headline, this.titleContent, this.headlineContent, this.dateContent, this.locale, this.changedFlags, this.changedFlags2, composer);
        return Unit.INSTANCE;
    }
}
