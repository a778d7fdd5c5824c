/*
 * Captures every argument of one Material3 alert dialog call so Compose can run that call again as
 * a restart lambda. The Composer arrives as the first argument of invoke, and the stored values
 * are forwarded in their original order to AlertDialogKt.AlertDialogImpl_wrnwzgE. All fields are
 * final and set once in the constructor, so each instance replays exactly one earlier call.
 */
package unnamed;

import androidx.compose.material3.AlertDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlertDialogContent implements Function2 {
    public final Function0 $onDismissRequest;
    public final Function2 $confirmButton;
    public final Modifier $modifier;
    public final Function2 $dismissButton;
    public final Function2 $icon;
    public final Function2 $title;
    public final Function2 $text;
    public final Shape $shape;
    public final long $containerColor;
    public final long $iconContentColor;
    public final long $titleContentColor;
    public final long $textContentColor;
    public final float $tonalElevation;
    public final DialogProperties $properties;
    /**
     * Changed-argument bit mask from the original call; invoke sets its lowest bit before
     * forwarding it.
     */
    public final int $$changed;
    /**
     * Mask of parameters left at their defaults; here it is also passed through
     * updateChangedFlags, unlike in ExternalSurfaceContent.
     */
    public final int $$default;

    public AlertDialogContent(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton, Function2 icon, Function2 title, Function2 text, Shape shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor, float tonalElevation, DialogProperties properties, int $changed, int $default) {
        this.$onDismissRequest = onDismissRequest;
        this.$confirmButton = confirmButton;
        this.$modifier = modifier;
        this.$dismissButton = dismissButton;
        this.$icon = icon;
        this.$title = title;
        this.$text = text;
        this.$shape = shape;
        this.$containerColor = containerColor;
        this.$iconContentColor = iconContentColor;
        this.$titleContentColor = titleContentColor;
        this.$textContentColor = textContentColor;
        this.$tonalElevation = tonalElevation;
        this.$properties = properties;
        this.$$changed = $changed;
        this.$$default = $default;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The Integer second argument is only unboxed and otherwise ignored. Setting bit 0 of the
        // changed mask forces the replayed call to run its body instead of skipping on unchanged
        // inputs.
        AlertDialogKt.AlertDialogImpl_wrnwzgE(this.$onDismissRequest, this.$confirmButton, this.$modifier, this.$dismissButton, this.$icon, this.$title, this.$text, this.$shape, this.$containerColor, this.$iconContentColor, this.$titleContentColor, this.$textContentColor, this.$tonalElevation, this.$properties, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$default));
        return Unit.INSTANCE;
    }
}
