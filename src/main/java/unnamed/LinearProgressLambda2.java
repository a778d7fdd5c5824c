/*
 * Holds the arguments of one LinearProgressIndicator_RIQooxk call and replays that call whenever
 * it is invoked with a Composer, so Compose can restart the call by itself. The second invoke
 * argument is only cast to Integer and otherwise ignored.
 */
package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LinearProgressLambda2 implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final long trackColor;
    public final int changed;
    public final int defaultFlags;

    public LinearProgressLambda2(Modifier modifier, long color, long trackColor, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.color = color;
        this.trackColor = trackColor;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The stored changed flags get their low bit set before updateChangedFlags, which marks
        // the replay as forced; defaultFlags passes through as given.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ProgressIndicatorKt.LinearProgressIndicator_RIQooxk(this.modifier, this.color, this.trackColor, composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
