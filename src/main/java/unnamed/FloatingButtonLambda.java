/*
 * Holds every argument of a floating action button call and replays it when invoked with a
 * Composer and an Integer. The kind, taken as the constructor's last parameter, picks which
 * FloatingActionButtonKt entry point runs: 0 large, 1 small, 2 regular, anything else extended.
 * All variants receive the same stored onClick, modifier, shape, colors, elevation, interaction
 * source and content, and the result is always Unit.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.FloatingActionButtonElevation;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FloatingButtonLambda implements Function2 {
    public final Function0 onClick;
    public final int changed;
    public final int changedDefault;
    /**
     * Typed loosely because its expected shape depends on kind. Kinds 0 to 2 cast it to Function2
     * and the extended variant casts it to Function3, so a content lambda of the wrong arity
     * throws ClassCastException only when invoked.
     */
    public final Function content;
    public final long containerColor;
    public final long contentColor;
    public final FloatingActionButtonElevation elevation;
    public final MutableInteractionSource interactionSource;
    public final int kind;
    public final Modifier modifier;
    public final Shape shape;

    public FloatingButtonLambda(Function0 function0, Modifier modifier2, Shape shape2, long containerColor, long contentColor, FloatingActionButtonElevation floatingActionButtonElevation, MutableInteractionSource mutableInteractionSource, Function content, int changed, int changedDefault, int i) {
        this.kind = i;
        this.onClick = function0;
        this.modifier = modifier2;
        this.shape = shape2;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = floatingActionButtonElevation;
        this.interactionSource = mutableInteractionSource;
        this.content = content;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Function0 function0 = this.onClick;
        Modifier modifier2 = this.modifier;
        Shape shape2 = this.shape;
        long containerColor = this.containerColor;
        long contentColor = this.contentColor;
        FloatingActionButtonElevation floatingActionButtonElevation = this.elevation;
        MutableInteractionSource mutableInteractionSource = this.interactionSource;
        int i = this.changed;
        int i2 = this.changedDefault;
        Function content = this.content;
        // Sets the lowest bit of the stored changed value before passing it through
        // RecomposeScopeImplKt.赵 (for example, 4 becomes 5); changedDefault is forwarded as
        // stored.
        int changedFlags = RecomposeScopeImplKt.赵(i | 1);
        ((Integer) p2).getClass();
        // The Integer argument's value is unused. A null or non-Integer second argument throws at
        // the cast just above, after the flags are computed but before any button call is made.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                FloatingActionButtonKt.LargeFloatingActionButton_X_z6DiA(function0, modifier2, shape2, containerColor, contentColor, floatingActionButtonElevation, mutableInteractionSource, (Function2) content, (Composer) p1, changedFlags, i2);
                break;
            case 1:
                FloatingActionButtonKt.SmallFloatingActionButton_X_z6DiA(function0, modifier2, shape2, containerColor, contentColor, floatingActionButtonElevation, mutableInteractionSource, (Function2) content, (Composer) p1, changedFlags, i2);
                break;
            case 2:
                FloatingActionButtonKt.FloatingActionButton_X_z6DiA(function0, modifier2, shape2, containerColor, contentColor, floatingActionButtonElevation, mutableInteractionSource, (Function2) content, (Composer) p1, changedFlags, i2);
                break;
            default:
                FloatingActionButtonKt.ExtendedFloatingActionButton_X_z6DiA(function0, modifier2, shape2, containerColor, contentColor, floatingActionButtonElevation, mutableInteractionSource, (Function3) content, (Composer) p1, changedFlags, i2);
                break;
        }
        return unit;
    }
}
