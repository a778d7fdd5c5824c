/*
 * Captures the arguments of one DatePickerHeadline_ISIPfiY call so that the call can be replayed
 * later as a two-argument function of a Composer and an Integer, returning Unit.
 */
package unnamed;

import androidx.compose.material3.DatePickerDefaults;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DatePickerHeadlineLambda implements Function2 {
    public final int changed;
    public final int changedDefault;
    public final long color;
    public final DatePickerDefaults defaults;
    public final int flags;
    public final DatePickerFormatter formatter;
    public final Modifier modifier;
    public final Long selectedDate;

    public DatePickerHeadlineLambda(DatePickerDefaults datePickerDefaults, Long l, int i, DatePickerFormatter datePickerFormatter, Modifier modifier2, long j, int changed, int changedDefault) {
        this.defaults = datePickerDefaults;
        this.selectedDate = l;
        this.flags = i;
        this.formatter = datePickerFormatter;
        this.modifier = modifier2;
        this.color = j;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object composer, Object p2) {
        ((Integer) p2).getClass();
        Unit unit = Unit.INSTANCE;
        // The second argument must be a non-null Integer or the cast throws, but its value is not
        // used. Instead, the stored changed flags get their lowest bit set before passing through
        // RecomposeScopeImplKt.赵 (for example, 6 becomes 7), while changedDefault is passed
        // unchanged.
        this.defaults.DatePickerHeadline_ISIPfiY(this.selectedDate, this.flags, this.formatter, this.modifier, this.color, (Composer) composer, RecomposeScopeImplKt.赵(this.changed | 1), this.changedDefault);
        return unit;
    }
}
