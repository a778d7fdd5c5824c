/*
 * Replays one of three composable calls for Compose's restart mechanism, chosen by the kind field:
 * kind 0 forwards to DatePickerKt.冯, kind 1 to DateRangeInputKt.DateRangeInputContent, and any
 * other kind to SearchBarKt.孙. The nine Object fields hold the captured arguments, and what each
 * holds depends on kind. The constructor that filled them and the matching switch branch in invoke
 * must therefore agree on which field holds which value. invoke takes the Composer as its first
 * argument and discards the Integer second argument after unboxing it.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DateRangeInputKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class DatePickerContent implements Function2 {
    /**
     * Captured arguments are stored untyped, and each branch of invoke casts them back. A value of
     * the wrong type for the current kind fails with ClassCastException when invoke runs, not at
     * construction.
     */
    public final Object secondCapture;
    public final Object firstCapture;
    public final Object thirdCapture;
    public final Object fifthCapture;
    public final Object sixthCapture;
    public final Object seventhCapture;
    public final Object eighthCapture;
    public final Object ninthCapture;
    public final Object fourthCapture;
    /**
     * Changed mask from the original call. Only kind 1 sets bit 0 and wraps it in
     * updateChangedFlags; the other kinds forward it as stored.
     */
    public final int $changed;
    /**
     * Selects the branch of invoke. Only 0 and 1 are matched explicitly; every other value falls
     * to the search bar branch.
     */
    public final int kind;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        final int kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // Casts follow the field order of the general constructor: its first argument is
                // the list state, the second the selected date, and so on through the ninth.
                final LazyListState lazyListState = (LazyListState) this.firstCapture;
                final Long selectedDateMillis = (Long) this.secondCapture;
                final Function1 onDateSelectionChange = (Function1) this.thirdCapture;
                final Function1 onDisplayedMonthChange = (Function1) this.fourthCapture;
                final CalendarModel calendarModel = (CalendarModel) this.fifthCapture;
                final IntRange yearRange = (IntRange) this.sixthCapture;
                final DatePickerFormatter dateFormatter = (DatePickerFormatter) this.seventhCapture;
                final SelectableDates selectableDates = (SelectableDates) this.eighthCapture;
                final DatePickerColors colors = (DatePickerColors) this.ninthCapture;
                final Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                DatePickerKt.冯(lazyListState, selectedDateMillis, onDateSelectionChange, onDisplayedMonthChange, calendarModel, yearRange, dateFormatter, selectableDates, colors, composer, this.$changed);
                return unit;
            }
            case 1: {
                // secondCapture holds the start and firstCapture the end, the reverse of the
                // fields' ordinal names. fourthCapture holds the focus requester, which is the
                // last argument passed on. The dedicated kind 1 constructor fills the fields in
                // this same crossed layout.
                final Long startMillis = (Long) this.secondCapture;
                final Long endMillis = (Long) this.firstCapture;
                final Function2 onChange = (Function2) this.thirdCapture;
                final CalendarModel calendarModel = (CalendarModel) this.fifthCapture;
                final IntRange yearRange = (IntRange) this.sixthCapture;
                final DatePickerFormatter dateFormatter = (DatePickerFormatter) this.seventhCapture;
                final SelectableDates selectableDates = (SelectableDates) this.eighthCapture;
                final DatePickerColors colors = (DatePickerColors) this.ninthCapture;
                final FocusRequester focusRequester = (FocusRequester) this.fourthCapture;
                final Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Bit 0 is set here so the restarted range input runs its body even if the stored
                // inputs compare equal.
                DateRangeInputKt.DateRangeInputContent(startMillis, endMillis, onChange, calendarModel, yearRange, dateFormatter, selectableDates, colors, focusRequester, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 0x1));
                return unit;
            }
            default: {
                // Reached for kind 2 and for any value other than 0 and 1; the nine fields are
                // read in plain positional order.
                final Animatable animatable = (Animatable) this.firstCapture;
                final MutableFloatState floatState = (MutableFloatState) this.secondCapture;
                final MutableState firstState = (MutableState) this.thirdCapture;
                final MutableState secondState = (MutableState) this.fourthCapture;
                final Modifier modifier = (Modifier) this.fifthCapture;
                final WindowInsets windowInsets = (WindowInsets) this.sixthCapture;
                final Function2 firstContent = (Function2) this.seventhCapture;
                final Function2 secondContent = (Function2) this.eighthCapture;
                final Function2 thirdContent = (Function2) this.ninthCapture;
                final Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                SearchBarKt.孙(animatable, floatState, firstState, secondState, modifier, windowInsets, firstContent, secondContent, thirdContent, composer, this.$changed);
                return unit;
            }
        }
    }

    /**
     * General constructor: each argument lands in the field of the same ordinal. To build kind 1
     * through it, match the casts in invoke: pass the end millis first, the start millis second
     * and the focus requester fourth, e.g. (end, start, onChange, focusRequester, calendarModel,
     * yearRange, formatter, selectableDates, colors).
     */
    public DatePickerContent(Object firstCapture, Object secondCapture, Object thirdCapture, Object fourthCapture, Object fifthCapture, Object sixthCapture, Object seventhCapture, Object eighthCapture, Object ninthCapture, int $changed, int kind) {
        this.kind = kind;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
        this.fourthCapture = fourthCapture;
        this.fifthCapture = fifthCapture;
        this.sixthCapture = sixthCapture;
        this.seventhCapture = seventhCapture;
        this.eighthCapture = eighthCapture;
        this.ninthCapture = ninthCapture;
        this.$changed = $changed;
    }

    /**
     * Typed constructor for the date range input. It fixes kind to 1 and stores startMillis in
     * secondCapture and endMillis in firstCapture, so the kind 1 branch of invoke reads them back
     * in the right roles.
     */
    public DatePickerContent(Long startMillis, Long endMillis, Function2 onChange, CalendarModel calendarModel, IntRange yearRange, DatePickerFormatter dateFormatter, SelectableDates selectableDates, DatePickerColors colors, FocusRequester focusRequester, int $changed) {
        this.kind = 1;
        this.secondCapture = startMillis;
        this.firstCapture = endMillis;
        this.thirdCapture = onChange;
        this.fifthCapture = calendarModel;
        this.sixthCapture = yearRange;
        this.seventhCapture = dateFormatter;
        this.eighthCapture = selectableDates;
        this.ninthCapture = colors;
        this.fourthCapture = focusRequester;
        this.$changed = $changed;
    }
}
