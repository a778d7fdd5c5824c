/*
 * Captures every argument of a Material 3 alert dialog call and replays it when invoked with a
 * Composer. The constructor only stores values. invoke casts its first argument to Composer,
 * adjusts the two changed bit masks, and forwards everything in the same order to
 * AndroidAlertDialog_androidKt.AlertDialog_Oix01E0, returning Unit.
 */
package unnamed;

import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * 转发到 AndroidAlertDialog_androidKt.AlertDialog_Oix01E0 的 Composable lambda。
 */
public final class AlertDialogLambda implements Function2 {
    public final Function0 onDismissRequest;
    public final Function2 confirmButton;
    public final Modifier modifier;
    public final Function2 dismissButton;
    public final Function2 icon;
    public final Function2 title;
    public final Function2 text;
    public final Shape shape;
    /**
     * The four colors are packed long color values and are passed to the dialog call unchanged.
     */
    public final long containerColor;
    public final long iconContentColor;
    public final long titleContentColor;
    public final long textContentColor;
    public final float tonalElevation;
    public final DialogProperties properties;
    /**
     * changed and changed1 are bit masks that each go through RecomposeScopeImplKt.赵 before the
     * call, while defaultFlags is handed over untouched.
     */
    public final int changed;
    public final int changed1;
    public final int defaultFlags;

    public AlertDialogLambda(Function0 onDismissRequest, Function2 confirmButton,
                             Modifier modifier, Function2 dismissButton, Function2 icon,
                             Function2 title, Function2 text, Shape shape, long containerColor,
                             long iconContentColor, long titleContentColor, long textContentColor,
                             float tonalElevation, DialogProperties properties,
                             int changed, int changed1, int defaultFlags) {
        this.onDismissRequest = onDismissRequest;
        this.confirmButton = confirmButton;
        this.modifier = modifier;
        this.dismissButton = dismissButton;
        this.icon = icon;
        this.title = title;
        this.text = text;
        this.shape = shape;
        this.containerColor = containerColor;
        this.iconContentColor = iconContentColor;
        this.titleContentColor = titleContentColor;
        this.textContentColor = textContentColor;
        this.tonalElevation = tonalElevation;
        this.properties = properties;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object vm, Object changedArg) {
        Composer it = (Composer)vm;
        ((Number)changedArg).intValue();
        // Only the first mask has its lowest bit forced on with | 1 before the helper call;
        // changed1 goes through the same helper without that bit. Example: changed = 6 becomes 7
        // before it reaches the helper.
        int updatedChanged = RecomposeScopeImplKt.赵(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.赵(this.changed1);
        // The argument order must match the callee's parameter list exactly, because neighbours
        // share types (four Function2 slots and four color longs), so a swap would still compile.
        AndroidAlertDialog_androidKt.AlertDialog_Oix01E0(
                this.onDismissRequest, this.confirmButton, this.modifier, this.dismissButton,
                this.icon, this.title, this.text, this.shape,
                this.containerColor, this.iconContentColor, this.titleContentColor, this.textContentColor,
                this.tonalElevation, this.properties, it, updatedChanged, updatedChanged1, this.defaultFlags
        );
        return Unit.INSTANCE;
    }
}
