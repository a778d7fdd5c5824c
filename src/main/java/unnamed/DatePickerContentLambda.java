/*
 * Keeps the eleven arguments of one DatePickerKt.李 call and replays that call when invoked with a
 * composer. It passes the stored values in constructor order, with the composer inserted before
 * the flags int. The values are final, so every invocation repeats the same call.
 */
package unnamed;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DatePickerContentLambda implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onConfirm;
    public final boolean showHeader;
    public final boolean showFooter;
    public final boolean showWeekNumber;
    public final boolean showModeToggle;
    public final String subtitle;
    public final DatePickerColors colors;
    /**
     * A single flag word forwarded exactly as captured; invoke sets no bits in it and pairs it
     * with no second mask.
     */
    public final int flags;

    public DatePickerContentLambda(
        String str,
        Modifier modifier,
        boolean enabled,
        Function0 function0,
        boolean showHeader,
        boolean showFooter,
        boolean showWeekNumber,
        boolean showModeToggle,
        String str2,
        DatePickerColors datePickerColors,
        int i
    ) {
        this.title = str;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onConfirm = function0;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.showWeekNumber = showWeekNumber;
        this.showModeToggle = showModeToggle;
        this.subtitle = str2;
        this.colors = datePickerColors;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the first argument to Composer. The second argument must be a non-null Integer and
        // is checked only for its type, so anything else throws before DatePickerKt.李 runs.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        DatePickerKt.李(
            this.title,
            this.modifier,
            this.enabled,
            this.onConfirm,
            this.showHeader,
            this.showFooter,
            this.showWeekNumber,
            this.showModeToggle,
            this.subtitle,
            this.colors,
            composer,
            this.flags
        );
        // Unit is returned because Function2 needs an object result.
        return Unit.INSTANCE;
    }
}
