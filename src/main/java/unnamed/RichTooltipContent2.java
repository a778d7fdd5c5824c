/*
 * Re-runs Tooltip_androidKt.RichTooltip with the scope, modifier, three Function2 slots, container
 * colour, shape, colours, two elevations and two masks captured at construction, then returns
 * Unit. The Composer comes from the first argument.
 */
package unnamed;

import androidx.compose.material3.RichTooltipColors;
import androidx.compose.material3.TooltipScope;
import androidx.compose.material3.Tooltip_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RichTooltipContent2 implements Function2 {
    public final RichTooltipColors colors;
    /**
     * Passed as the first argument, ahead of the modifier.
     */
    public final TooltipScope tooltipScope;
    public final Function2 title;
    public final Function2 action;
    public final Function2 text;
    /**
     * A raw long passed on unchanged, between action and shape.
     */
    public final long containerColor;
    public final Modifier modifier;
    public final float shadowElevation;
    public final Shape shape;
    public final float tonalElevation;
    public final int changed;
    public final int changed1;

    /**
     * The text slot comes after both elevations, not next to title and action. Any added parameter
     * must keep this order in step with the RichTooltip call, because the three Function2 slots
     * would swap silently.
     */
    public RichTooltipContent2(TooltipScope tooltipScope, Modifier modifier, Function2 title, Function2 action,
                               long containerColor, Shape shape, RichTooltipColors richTooltipColors, float tonalElevation, float shadowElevation,
                               Function2 text,
                               int changed, int changed1) {
        this.tooltipScope = tooltipScope;
        this.modifier = modifier;
        this.title = title;
        this.action = action;
        this.containerColor = containerColor;
        this.shape = shape;
        this.colors = richTooltipColors;
        this.tonalElevation = tonalElevation;
        this.shadowElevation = shadowElevation;
        this.text = text;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 forces the restarted tooltip to recompose. Unlike the first mask, changed1 is
        // normalized without setting bit 0.
        final int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        final int i1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // The Integer above is only unboxed; a null throws NullPointerException and its value is
        // not used.
        Tooltip_androidKt.RichTooltip(this.tooltipScope, this.modifier, this.title, this.action, this.containerColor, this.shape, this.colors, this.tonalElevation, this.shadowElevation, this.text, composer2, i, i1);
        return Unit.INSTANCE;
    }
}
