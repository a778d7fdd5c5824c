/*
 * Re-invokes Material 3's TimePickerDialogLayout with the mode toggle, title, modifier, dismiss
 * button, time picker slot, shape, container color and content captured at construction, using the
 * Composer passed to invoke.
 */
package unnamed;

import androidx.compose.material3.TimePickerDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TimePickerDialogLambda implements Function2 {
    public final Function2 modeToggleButton;
    public final Function2 title;
    public final Modifier modifier;
    public final Function2 dismissButton;
    public final Function2 timePicker;
    public final Shape shape;
    /**
     * Compose color carried as a packed long and passed through unchanged.
     */
    public final long containerColor;
    public final Function3 content;
    public final int changed;
    public final int defaults;

    public TimePickerDialogLambda(Function2 modeToggleButton, Function2 title, Modifier modifier,
            Function2 dismissButton, Function2 timePicker, Shape shape, long containerColor, Function3 content,
            int changed, int defaults) {
        this.modeToggleButton = modeToggleButton;
        this.title = title;
        this.modifier = modifier;
        this.dismissButton = dismissButton;
        this.timePicker = timePicker;
        this.shape = shape;
        this.containerColor = containerColor;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The second argument must be a non-null Integer or the unboxing throws.
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // The low bit forces the layout to recompose rather than skip; changed 2 goes in as
        // updateChangedFlags(3), while defaults is forwarded unchanged.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TimePickerDialogKt.TimePickerDialogLayout_3csKH6Y(this.modeToggleButton, this.title, this.modifier,
                this.dismissButton, this.timePicker, this.shape, this.containerColor, this.content, composer,
                changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
