/*
 * Captures the arguments of one Material circular progress indicator call so Compose can replay
 * it. invoke takes the Composer from its first argument and re-issues
 * CircularProgressIndicator_MBs18nI with the stored progress, modifier, color, stroke width and
 * masks.
 */
package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CircularProgressContent implements Function2 {
    public final float progress;
    public final Modifier modifier;
    public final long color;
    public final float strokeWidth;
    public final int changed;
    public final int defaults;

    public CircularProgressContent(float progress, Modifier modifier, long color, float strokeWidth, int changed,
            int defaults) {
        this.progress = progress;
        this.modifier = modifier;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // The stored changed mask gets its low bit set and goes through updateChangedFlags before
        // reuse, while defaults is forwarded untouched. The incoming flags argument plays no part
        // in the call.
        int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ProgressIndicatorKt.CircularProgressIndicator_MBs18nI(progress, modifier, color, strokeWidth, composer,
                updated, defaults);
        return Unit.INSTANCE;
    }
}
