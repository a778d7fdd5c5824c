/*
 * Holds every argument of one AlertDialogKt.AlertDialogContent_4hvqGtA call so Compose can run
 * that call again later. invoke takes the Composer and an Integer from the caller, ignores the
 * Integer's value, recomputes both changed-flag words through
 * RecomposeScopeImplKt.updateChangedFlags, then passes them with the stored values and
 * defaultsMask to that function and returns Unit.
 */
package unnamed;

import androidx.compose.material3.AlertDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlertDialogContentLambda implements Function2 {
    public final Function2 buttons;
    public final Modifier modifier;
    public final Function2 icon;
    public final Function2 title;
    public final Function2 text;
    public final Shape shape;
    public final long containerColor;
    public final float tonalElevation;
    public final long buttonContentColor;
    public final long iconContentColor;
    public final long titleContentColor;
    public final long textContentColor;
    /**
     * The two changed words and defaultsMask are kept exactly as received; only invoke adjusts the
     * changed words, and defaultsMask reaches the call untouched.
     */
    public final int changed;
    public final int changed1;
    public final int defaultsMask;

    public AlertDialogContentLambda(Function2 buttons, Modifier modifier, Function2 icon, Function2 title, Function2 text, Shape shape, long containerColor, float tonalElevation, long buttonContentColor, long iconContentColor, long titleContentColor, long textContentColor, int changed, int changed1, int defaultsMask) {
        this.buttons = buttons;
        this.modifier = modifier;
        this.icon = icon;
        this.title = title;
        this.text = text;
        this.shape = shape;
        this.containerColor = containerColor;
        this.tonalElevation = tonalElevation;
        this.buttonContentColor = buttonContentColor;
        this.iconContentColor = iconContentColor;
        this.titleContentColor = titleContentColor;
        this.textContentColor = textContentColor;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultsMask = defaultsMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int changedFlags;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing in 1 sets the lowest bit of the first flag word before updateChangedFlags runs,
        // whereas changed1 goes through updateChangedFlags in the next call without that bit.
        changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Arguments keep the stored order, with the Composer and both recomputed flag words placed
        // between textContentColor and defaultsMask.
        AlertDialogKt.AlertDialogContent_4hvqGtA(this.buttons, this.modifier, this.icon, this.title, this.text, this.shape, this.containerColor, this.tonalElevation, this.buttonContentColor, this.iconContentColor, this.titleContentColor, this.textContentColor, composer, changedFlags, RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaultsMask);
        return Unit.INSTANCE;
    }
}
