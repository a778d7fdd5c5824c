/*
 * Re-runs one of the two lifecycle effects from androidx.lifecycle.compose with the key, owner and
 * callback captured at construction. Variant 0 calls LifecycleStartEffect and every other value
 * calls LifecycleResumeEffect. Both paths set bit 0 on the first mask and return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleEffectContent implements Function2 {
    // 0 restarts the start effect, anything else the resume effect
    public final int variant;
    public final int changed;
    public final int changed1;
    public final Object key1;
    public final LifecycleOwner lifecycle;
    /**
     * Passed as the third argument to the effect in both variants.
     */
    public final Function1 onEvent;

    public LifecycleEffectContent(Object obj, LifecycleOwner lifecycleOwner, Function1 function1, int changed, int changed1, int variant) {
        this.variant = variant;
        this.key1 = obj;
        this.lifecycle = lifecycleOwner;
        this.onEvent = function1;
        this.changed = changed;
        // Handed to the effect untouched; only changed goes through updateChangedFlags.
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        int i2 = this.changed;
        switch(i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The Integer above is only unboxed, so a null second argument throws
                // NullPointerException; its value is not used.
                int startFlags = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                LifecycleEffectKt.LifecycleStartEffect(this.key1, this.lifecycle, this.onEvent, composer, startFlags, this.changed1);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int resumeFlags = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                LifecycleEffectKt.LifecycleResumeEffect(this.key1, this.lifecycle, this.onEvent, composer2, resumeFlags, this.changed1);
                return unit;
        }
    }
}
