/*
 * Re-invokes a lifecycle-aware effect composable, LifecycleResumeEffect for variant 0 and
 * LifecycleStartEffect for any other, with the owner, effect lambda and defaults mask captured at
 * construction and the Composer passed to invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleEffectLambda implements Function2 {
    public final int variant;
    public final LifecycleOwner lifecycleOwner;
    public final Function1 effect;
    public final int changed;
    public final int defaults;

    public LifecycleEffectLambda(LifecycleOwner lifecycleOwner, Function1 effect, int changed, int defaults,
            int variant) {
        this.variant = variant;
        this.lifecycleOwner = lifecycleOwner;
        this.effect = effect;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int defaults = this.defaults;
        int changed = this.changed;
        Function1 effect = this.effect;
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        // The cast happens before the switch, so a non-Composer first argument fails with
        // ClassCastException on either variant, and a null or non-Integer second argument fails at
        // the unboxing.
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // Variant 0 recomposes the resume effect, any other the start effect
        switch (variant) {
            case 0:
                // The stored changed mask gets its low bit set before updateChangedFlags, forcing
                // the effect call to run rather than be skipped; changed 4, for instance, is
                // passed as updateChangedFlags(5).
                LifecycleEffectKt.LifecycleResumeEffect(lifecycleOwner, effect, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return unit;
            default:
                LifecycleEffectKt.LifecycleStartEffect(lifecycleOwner, effect, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return unit;
        }
    }
}
