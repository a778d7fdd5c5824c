/*
 * Re-runs ProgressIndicatorKt.LinearProgressIndicator_2cYBFYY with the modifier, two colour
 * values, stroke cap and masks captured at construction, then returns Unit.
 */
package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LinearProgressContent implements Function2 {
    public final int changed;
    public final int defaultFlags;
    /**
     * Held as a raw long and passed on unchanged, as is trackColor.
     */
    public final long color;
    public final Modifier modifier;
    public final long trackColor;
    /**
     * An int code passed straight through; nothing here checks its range.
     */
    public final int strokeCap;

    public LinearProgressContent(Modifier modifier, long color, long trackColor, int strokeCap, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.color = color;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only this mask is normalized, with bit 0 set; defaultFlags goes through as stored.
        final int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ProgressIndicatorKt.LinearProgressIndicator_2cYBFYY(this.modifier, this.color, this.trackColor, this.strokeCap, composer2, i, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
