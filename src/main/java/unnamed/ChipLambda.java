/*
 * Replays a Material3 suggestion-chip call with arguments captured at construction, acting as the
 * two-argument function Compose calls with a Composer and an Integer. The constructor stores every
 * chip parameter plus the changed and defaults bit masks. invoke forwards them in the same order,
 * calling SuggestionChip when mode is 0 and ElevatedSuggestionChip for any other mode, and returns
 * Unit.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipColors;
import androidx.compose.material3.ChipElevation;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipLambda implements Function2 {
    public final Function0 onClick;
    public final Function2 label;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function2 icon;
    public final Shape shape;
    public final ChipColors colors;
    public final ChipElevation elevation;
    public final BorderStroke border;
    public final MutableInteractionSource interactionSource;
    /**
     * Change-flag bit mask from the calling composition; invoke sets its lowest bit and passes the
     * result through updateChangedFlags before handing it to the chip.
     */
    public final int changed;
    /**
     * Bit mask telling the chip function which parameters take their default values; it is
     * forwarded without change in both branches.
     */
    public final int defaults;
    /**
     * 0 selects SuggestionChip; every other value, including negative ones, selects
     * ElevatedSuggestionChip.
     */
    public final int mode;

    public ChipLambda(Function0 onClick, Function2 label, Modifier modifier, boolean enabled, Function2 icon, Shape shape, ChipColors colors, ChipElevation elevation, BorderStroke border, MutableInteractionSource interactionSource, int changed, int defaults, int mode) {
        this.mode = mode;
        this.onClick = onClick;
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.icon = icon;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.interactionSource = interactionSource;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        switch (this.mode) {
            case 0:
                // The second argument must be an Integer; anything else throws ClassCastException,
                // and null throws NullPointerException on unboxing.
                int intValue = ((Integer) i).intValue();
                // OR-ing 1 sets the lowest changed bit. For example, a captured changed of 6
                // becomes 7 before updateChangedFlags adjusts it for this restarted call.
                int intValue2 = (this.changed | 1);
                ChipKt.SuggestionChip(this.onClick, this.label, this.modifier, this.enabled, this.icon, this.shape, this.colors, this.elevation, this.border, this.interactionSource, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(intValue2), this.defaults);
                return Unit.INSTANCE;
            default:
                int intValue3 = ((Integer) i).intValue();
                int intValue4 = (this.changed | 1);
                ChipKt.ElevatedSuggestionChip(this.onClick, this.label, this.modifier, this.enabled, this.icon, this.shape, this.colors, this.elevation, this.border, this.interactionSource, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(intValue4), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
