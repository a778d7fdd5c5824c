/*
 * Re-invokes SwitchKt's 赵 with the modifier, enabled and checked flags, colors, thumb content,
 * interaction source and shape captured at construction. The Composer comes from the first invoke
 * argument.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchLambda implements Function2 {
    public final Modifier modifier;
    public final boolean checked;
    public final boolean enabled;
    public final Function2 thumbContent;
    public final SwitchColors colors;
    public final InteractionSource interactionSource;
    public final Shape shape;
    /**
     * The only mask this call carries; there is no defaults mask or second changed mask.
     */
    public final int changed;

    /**
     * The constructor takes enabled before checked while the fields declare checked first. The
     * call in invoke passes enabled then checked, matching the constructor order.
     */
    public SwitchLambda(final Modifier modifier, final boolean enabled, final boolean checked, final SwitchColors colors, final Function2 thumbContent, final InteractionSource interactionSource, final Shape shape, final int changed) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.checked = checked;
        this.colors = colors;
        this.thumbContent = thumbContent;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Integer)o2).intValue();
        // Like the other restart callbacks, changed gets bit 0 set and goes through
        // updateChangedFlags.
        SwitchKt.赵(this.modifier, this.enabled, this.checked, this.colors, this.thumbContent, this.interactionSource, this.shape, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
