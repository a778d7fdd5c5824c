/*
 * Stores every argument of one TimePickerDialog_FItCLgY call and replays the call when Compose
 * invokes it with a Composer. This lets the dialog recompose by itself with the same dismiss
 * callback, buttons, modifier, dialog properties, title, text, shape, container color and content.
 * invoke ignores its second argument beyond an Integer cast and uses the stored flags instead.
 */
package unnamed;

import androidx.compose.material3.TimePickerDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TimePickerDialogLambda2 implements Function2 {
    public final Function0 onDismiss;
    public final Function2 confirmButton;
    public final Function2 dismissButton;

    /**
     * The container color, held in its packed long form and passed through unchanged.
     */
    public final long containerColor;
    public final Function3 content;

    public final int changed;
    public final int defaultFlags;

    public final Modifier modifier;
    public final DialogProperties properties;
    public final Function2 title;
    public final Function2 text;
    public final Shape shape;

    public TimePickerDialogLambda2(Function0 onDismiss, Function2 confirmButton, Function2 dismissButton, Modifier modifier, DialogProperties properties, Function2 title, Function2 text, Shape shape, long containerColor, Function3 content, int changed, int defaultFlags) {
        this.onDismiss = onDismiss;
        this.confirmButton = confirmButton;
        this.dismissButton = dismissButton;
        this.modifier = modifier;
        this.properties = properties;
        this.title = title;
        this.text = text;
        this.shape = shape;
        this.containerColor = containerColor;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 of changed is set before updateChangedFlags so the replay counts as forced;
        // defaultFlags is passed unchanged as the last argument.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The Composer comes right after content and ahead of the two flag ints, which matches the
        // callee's parameter order.
        TimePickerDialogKt.TimePickerDialog_FItCLgY(this.onDismiss, this.confirmButton, this.dismissButton, this.modifier, this.properties, this.title, this.text, this.shape, this.containerColor, this.content, composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
