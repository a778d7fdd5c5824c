/*
 * Replays DropletBorder_HixsuNU with the color, width, radius, secondary color and flag ints
 * stored at construction. The first flag int has bit 0 set and is normalized through
 * updateChangedFlags, and defaultBits is passed as stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lordevan.app.ui.screens.home.component.DropletBorderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DropletBorderContent implements Function2 {
    public final long color;
    public final float width;
    public final float radius;
    public final long secondaryColor;
    public final int changed;
    public final int defaultBits;

    public DropletBorderContent(long j, float f, float f2, long j2, int i, int i2) {
        this.color = j;
        this.width = f;
        this.radius = f2;
        this.secondaryColor = j2;
        this.changed = i;
        this.defaultBits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The second argument must be an Integer; it is unboxed and discarded, and a non-Integer
        // throws ClassCastException before the call.
        DropletBorderKt.DropletBorder_HixsuNU(this.color, this.width, this.radius, this.secondaryColor, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
