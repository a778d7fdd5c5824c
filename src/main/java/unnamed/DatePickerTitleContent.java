/*
 * Repeats a date picker title call, or a date range picker title call, with the Composer passed to
 * invoke. Selector 0 calls DatePickerTitle on a DatePickerDefaults receiver, and any other value
 * calls DateRangePickerTitle on a DateRangePickerDefaults receiver. Both get the same display
 * mode, modifier, color and default mask, plus the changed mask with its lowest bit set and run
 * through updateChangedFlags.
 */
package unnamed;

import androidx.compose.material3.DatePickerDefaults;
import androidx.compose.material3.DateRangePickerDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DatePickerTitleContent implements Function2 {

    /**
     * Passed to both title calls as a raw long, with no conversion here.
     */
    public final long color;
    public final int defaultBits;
    public final int displayMode;
    /**
     * Typed Object because it holds either defaults receiver. It must match selector, or the cast
     * in invoke throws ClassCastException.
     */
    public final Object receiver;
    public final int changedBits;
    public final Modifier modifier;
    public final int selector;

    public DatePickerTitleContent(Object receiver, int displayMode, Modifier modifier, long color, int changedBits, int defaultBits, int selector) {
        this.selector = selector;
        this.receiver = receiver;
        this.displayMode = displayMode;
        this.modifier = modifier;
        this.color = color;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        switch (this.selector) {
            case 0: {
                DatePickerDefaults datePickerDefaults = (DatePickerDefaults) this.receiver;
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                datePickerDefaults.DatePickerTitle_FNtVw6o(this.displayMode, this.modifier, this.color, composer, changed, this.defaultBits);
                return Unit.INSTANCE;
            }
            default: {
                DateRangePickerDefaults dateRangePickerDefaults = (DateRangePickerDefaults) this.receiver;
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                dateRangePickerDefaults.DateRangePickerTitle_FNtVw6o(this.displayMode, this.modifier, this.color, composer, changed, this.defaultBits);
                return Unit.INSTANCE;
            }
        }
    }
}
