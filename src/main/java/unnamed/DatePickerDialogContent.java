/*
 * Stores every argument of DatePickerDialog_androidKt.DatePickerDialog_GmEhDVc and replays that
 * call, with the Composer it is given, whenever it is invoked as a Function2. The fields are final
 * and set once by the single constructor, so repeated invokes pass identical values and only the
 * composer differs.
 */
package unnamed;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerDialog_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DatePickerDialogContent implements Function2 {
    public final Function0 onDismiss;

    public final Function2 confirmButton;

    public final Modifier modifier;

    public final Function2 dismissButton;

    public final Shape shape;

    public final float tonalElevation;

    public final DatePickerColors colors;

    public final DialogProperties properties;

    public final Function3 dialogBody;

    public final int changedFlags;

    public final int defaultFlags;

    public DatePickerDialogContent(Function0 onDismiss, Function2 confirmButton, Modifier modifier, Function2 dismissButton, Shape shape, float tonalElevation, DatePickerColors colors, DialogProperties properties, Function3 dialogBody, int changedFlags, int defaultFlags) {
        this.onDismiss = onDismiss;
        this.confirmButton = confirmButton;
        this.modifier = modifier;
        this.dismissButton = dismissButton;
        this.shape = shape;
        this.tonalElevation = tonalElevation;
        this.colors = colors;
        this.properties = properties;
        this.dialogBody = dialogBody;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The Integer argument is unboxed only to check its type and is otherwise ignored; a
     * non-Integer throws ClassCastException before the dialog call.
     */
    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        int changedFlags = this.changedFlags;
        Function0 onDismiss = this.onDismiss;
        Function2 confirmButton = this.confirmButton;
        Modifier modifier = this.modifier;
        Function2 dismissButton = this.dismissButton;
        Shape shape = this.shape;
        float tonalElevation = this.tonalElevation;
        DatePickerColors datePickerColors = this.colors;
        DialogProperties dialogProperties = this.properties;
        Function3 dialogBody = this.dialogBody;
        // changedFlags gets bit 0 ORed in and goes through updateChangedFlags, while defaultFlags
        // is forwarded untouched; stored flags of 0 thus reach updateChangedFlags as 1.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int defaultFlags = this.defaultFlags;
        // Arguments follow the constructor's order, with the composer and the two flag values
        // appended at the end.
        DatePickerDialog_androidKt.DatePickerDialog_GmEhDVc(onDismiss, confirmButton, modifier, dismissButton, shape, tonalElevation, datePickerColors, dialogProperties, dialogBody, composer, flags, defaultFlags);
        return Unit.INSTANCE;
    }
}
