/*
 * Captures the full argument list of one
 * FloatingActionButtonKt.ExtendedFloatingActionButton_ElI5_7k call so it can be issued again for a
 * given Composer. invoke ignores the Integer it receives and forwards the stored values in the
 * same order. It passes defaults unchanged and adjusts only changed.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.FloatingActionButtonElevation;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ExtendedFabContent implements Function2 {

    public final Function2 content;
    public final Function2 icon;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean expanded;
    public final Shape shape;
    /**
     * Colors are kept as raw long values and handed on without conversion.
     */
    public final long containerColor;
    public final long contentColor;
    public final FloatingActionButtonElevation elevation;
    public final MutableInteractionSource interactionSource;
    /**
     * Changed-flags mask of the original call; invoke derives the new mask from it.
     */
    public final int changed;
    /**
     * Default-argument mask, forwarded exactly as stored as the last argument.
     */
    public final int defaults;

    /**
     * Parameters arrive in the callee's order; the composer and the adjusted mask are supplied
     * later by invoke.
     */
    public ExtendedFabContent(
            Function2 content,
            final Function2 icon,
            Function0 onClick,
            final Modifier modifier,
            final boolean expanded,
            final Shape shape,
            final long containerColor,
            final long contentColor,
            FloatingActionButtonElevation floatingActionButtonElevation,
            MutableInteractionSource mutableInteractionSource,
            int changed,
            int defaults
    ) {
        this.content = content;
        this.icon = icon;
        this.onClick = onClick;
        this.modifier = modifier;
        this.expanded = expanded;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = floatingActionButtonElevation;
        this.interactionSource = mutableInteractionSource;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        // OR-ing in 0x1 forces the lowest bit on before updateChangedFlags; for example, a stored
        // 0 goes in as 1.
        int n = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
        FloatingActionButtonKt.ExtendedFloatingActionButton_ElI5_7k(this.content, this.icon, this.onClick, this.modifier, this.expanded, this.shape, this.containerColor, this.contentColor, this.elevation, this.interactionSource, composer, n, this.defaults);
        return Unit.INSTANCE;
    }
}
