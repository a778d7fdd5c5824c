/*
 * Re-invokes Material 3's LinearProgressIndicator with a stored progress supplier, modifier,
 * color, track color and stroke cap, using the Composer given to invoke.
 */
package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LinearProgressLambda implements Function2 {
    public final Function0 progress;
    public final Modifier modifier;
    public final long color;
    public final long trackColor;
    public final int strokeCap;
    public final int changed;
    public final int defaults;

    public LinearProgressLambda(Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap,
            int changed, int defaults) {
        this.progress = progress;
        this.modifier = modifier;
        this.color = color;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The second argument must be a non-null Integer or the unboxing throws.
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // OR-ing in 1 forces recomposition; with changed 6 the call receives
        // updateChangedFlags(7).
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // defaults is forwarded unchanged, so parameters that were defaulted at the first call
        // stay defaulted.
        ProgressIndicatorKt.LinearProgressIndicator__5eSR_E_2(this.progress, this.modifier, this.color,
                this.trackColor, this.strokeCap, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
