/*
 * Captures the arguments of a date picker composable so the Compose runtime can call it again
 * later as a Function2 of Composer and Integer. Each stored value is forwarded to DatePickerKt.郑,
 * and the call returns Unit.
 */
package unnamed;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DatePickerLambda2 implements Function2 {
    public final Modifier modifier;
    public final boolean showModeToggle;
    public final boolean showWeekNumber;
    public final boolean enabled;
    public final String title;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final Function0 onModeChange;
    public final DatePickerColors colors;
    /**
     * Flags recorded when this lambda was created. invoke passes these to the picker call, not its
     * own Integer argument.
     */
    public final int changedFlags;

    public DatePickerLambda2(Modifier modifier, boolean showModeToggle, boolean showWeekNumber,
            boolean enabled, String title, Function0 onConfirm, Function0 onDismiss,
            Function0 onModeChange, DatePickerColors colors, int changedFlags) {
        this.modifier = modifier;
        this.showModeToggle = showModeToggle;
        this.showWeekNumber = showWeekNumber;
        this.enabled = enabled;
        this.title = title;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onModeChange = onModeChange;
        this.colors = colors;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The second argument was unboxed above, which throws ClassCastException for a
        // non-Integer, and its value is then discarded.
        DatePickerKt.郑(this.modifier, this.showModeToggle, this.showWeekNumber, this.enabled, this.title, this.onConfirm, this.onDismiss, this.onModeChange, this.colors, composer, this.changedFlags);
        return Unit.INSTANCE;
    }
}
