/*
 * Restart lambda for a rich tooltip. It stores every argument of one RichTooltip call and, when
 * invoked with a Composer and an int, repeats that call with the same values. The variant chosen
 * at construction decides which of two RichTooltip functions is called, and the flag words are
 * adjusted before each call.
 */
package unnamed;

import androidx.compose.material3.RichTooltipColors;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipScope;
import androidx.compose.material3.Tooltip_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RichTooltipContent implements Function2 {

    /**
     * 0 selects TooltipKt.RichTooltip_ZuUcA3Q; any other value, including negatives, selects
     * Tooltip_androidKt.RichTooltip.
     */
    public final int variant;
    public final TooltipScope tooltipScope;
    public final Modifier modifier;
    public final Function2 action;
    public final Function2 text;
    public final long containerColor;
    public final float tonalElevation;
    public final Shape shape;
    public final RichTooltipColors colors;
    public final float actionSpacing;
    public final float contentSpacing;
    public final Function2 title;
    /**
     * Only the first of the two changed-flag words gets bit 0 set when the call is repeated;
     * defaultFlags is forwarded untouched.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;

    public RichTooltipContent(TooltipScope tooltipScope, Modifier modifier, Function2 action, Function2 text, long containerColor, float tonalElevation, Shape shape, RichTooltipColors colors, float actionSpacing, float contentSpacing, Function2 title, int changedFlags, int changedFlags1, int defaultFlags, int variant) {
        this.variant = variant;
        this.tooltipScope = tooltipScope;
        this.modifier = modifier;
        this.action = action;
        this.text = text;
        this.containerColor = containerColor;
        this.tonalElevation = tonalElevation;
        this.shape = shape;
        this.colors = colors;
        this.actionSpacing = actionSpacing;
        this.contentSpacing = contentSpacing;
        this.title = title;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return switch (this.variant) {
            case 0 -> {
                ((Integer)obj2).intValue();
                // The Integer argument is unboxed and discarded, but it must still be an Integer
                // or the cast throws. Bit 0 is ORed into the first flag word before
                // updateChangedFlags, so 6 becomes 7, while the second word goes through
                // updateChangedFlags without that bit.
                TooltipKt.RichTooltip_ZuUcA3Q(this.tooltipScope, this.modifier, this.action, this.text, this.containerColor, this.tonalElevation, this.shape, this.colors, this.actionSpacing, this.contentSpacing, this.title, (Composer)obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1), this.defaultFlags);
                yield Unit.INSTANCE;
            }
            default -> {
                ((Integer)obj2).intValue();
                // Same arguments and flag handling as the variant 0 branch; only the target
                // function differs.
                Tooltip_androidKt.RichTooltip(this.tooltipScope, this.modifier, this.action, this.text, this.containerColor, this.tonalElevation, this.shape, this.colors, this.actionSpacing, this.contentSpacing, this.title, (Composer)obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1), this.defaultFlags);
                yield Unit.INSTANCE;
            }
        };
    }
}
