/*
 * Composable lambda that redraws a Material 3 progress indicator from parameters captured at
 * construction. All three constructors take the same field set but put the float strokeWidth in a
 * different position, so overload resolution alone decides the mode: 0 for
 * LinearProgressIndicator_rIrjwxo, 1 for LinearProgressIndicator__5eSR_E and 2 for
 * CircularProgressIndicator_LxG7B9w. Each invoke casts the Composer and discards the incoming int.
 * It then passes the stored changed value, with its lowest bit set and run through
 * updateChangedFlags, along with changedDefault unchanged.
 */
package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorContent implements Function2 {
    public final int mode;
    public final Modifier modifier;
    /**
     * Both colors are packed longs, which is how Compose's Color value class is carried on the
     * JVM.
     */
    public final long color;
    public final long trackColor;
    /**
     * Int form of the stroke cap value class, forwarded without checking.
     */
    public final int strokeCap;
    public final float strokeWidth;
    /**
     * Recomputed into the call's mask on every invoke, so repeated invocations pass identical
     * flags.
     */
    public final int changed;
    /**
     * Passed as the last argument untouched, never run through updateChangedFlags.
     */
    public final int changedDefault;

    /**
     * Order Modifier, long, long, int, float selects mode 0; strokeWidth comes last.
     */
    public ProgressIndicatorContent(Modifier modifier, long color, long trackColor, int strokeCap, float strokeWidth, int changed, int changedDefault) {
        this.mode = 0;
        this.modifier = modifier;
        this.color = color;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.strokeWidth = strokeWidth;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * A leading float selects mode 1; this is the only overload that starts with strokeWidth.
     */
    public ProgressIndicatorContent(float strokeWidth, Modifier modifier, long color, long trackColor, int strokeCap, int changed, int changedDefault) {
        this.mode = 1;
        this.strokeWidth = strokeWidth;
        this.modifier = modifier;
        this.color = color;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * Here the float sits between the two longs, and that position alone separates this overload
     * from the mode 0 one.
     */
    public ProgressIndicatorContent(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, int changed, int changedDefault) {
        this.mode = 2;
        this.modifier = modifier;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer linearComposer = (Composer) obj;
                ((Number) obj2).intValue();
                // Example: a stored changed of 6 becomes 6 | 1 = 7 before updateChangedFlags.
                ProgressIndicatorKt.LinearProgressIndicator_rIrjwxo(this.modifier, this.color, this.trackColor, this.strokeCap, this.strokeWidth, linearComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedDefault);
                return Unit.INSTANCE;
            case 1:
                Composer determinateComposer = (Composer) obj;
                ((Number) obj2).intValue();
                // strokeWidth goes first here, matching the mode 1 constructor's order.
                ProgressIndicatorKt.LinearProgressIndicator__5eSR_E(this.strokeWidth, this.modifier, this.color, this.trackColor, this.strokeCap, determinateComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedDefault);
                return Unit.INSTANCE;
            default:
                Composer circularComposer = (Composer) obj;
                ((Number) obj2).intValue();
                // strokeWidth follows color here, matching the mode 2 constructor's order.
                ProgressIndicatorKt.CircularProgressIndicator_LxG7B9w(this.modifier, this.color, this.strokeWidth, this.trackColor, this.strokeCap, circularComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedDefault);
                return Unit.INSTANCE;
        }
    }
}
