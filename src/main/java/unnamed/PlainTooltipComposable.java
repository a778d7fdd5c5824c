/*
 * Re-invokes one of two PlainTooltip composables with the tooltip scope, modifier, colours, sizes,
 * shape, elevation and content it captured, taking a Composer and an Integer in the shape of a
 * Compose restart lambda. A variant of 0 calls TooltipKt.PlainTooltip_m9Er_Xc, and any other value
 * calls Tooltip_androidKt.PlainTooltip. Both targets receive the same arguments in the same order.
 * The Integer is only cast and not otherwise used.
 */
package unnamed;

import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipScope;
import androidx.compose.material3.Tooltip_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlainTooltipComposable implements Function2 {
    public final Function2 content;
    public final long containerColor;
    public final int changed;
    public final long contentColor;
    public final long escapeColor;
    public final float escapeWidth;
    public final Modifier modifier;
    public final Shape shape;
    public final float elevation;
    public final float width;
    public final int defaults;
    public final int variant;
    public final TooltipScope tooltipScope;

    /**
     * width comes right after containerColor and before shape, matching the argument order of both
     * targets, so any reordering of parameters here must be mirrored in both calls in invoke.
     */
    public PlainTooltipComposable(TooltipScope tooltipScope, Modifier modifier, long containerColor, float width, Shape shape, long contentColor, long escapeColor, float escapeWidth, float elevation, Function2 content, int changed, int defaults, int variant) {
        this.variant = variant;
        this.tooltipScope = tooltipScope;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.width = width;
        this.shape = shape;
        this.contentColor = contentColor;
        this.escapeColor = escapeColor;
        this.escapeWidth = escapeWidth;
        this.elevation = elevation;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        // Read once, so both branches build updateChangedFlags(changed | 1) from the same value;
        // with changed = 4 the target gets updateChangedFlags(5).
        int changed = this.changed;
        switch (i) {
            case 0:
                ((Integer) obj2).getClass();
                TooltipKt.PlainTooltip_m9Er_Xc(this.tooltipScope, this.modifier, this.containerColor, this.width, this.shape, this.contentColor, this.escapeColor, this.escapeWidth, this.elevation, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                break;
            default:
                ((Integer) obj2).getClass();
                Tooltip_androidKt.PlainTooltip(this.tooltipScope, this.modifier, this.containerColor, this.width, this.shape, this.contentColor, this.escapeColor, this.escapeWidth, this.elevation, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                break;
        }
        return unit;
    }
}
