/*
 * Replays one of two AndroidX lifecycle effect calls with captured keys, owner and effect builder.
 * Variant 0 re-issues LifecycleResumeEffect, and any other variant re-issues LifecycleStartEffect.
 * Both receive the three keys, the LifecycleOwner and the effects Function1. They also get the
 * Composer from the first argument, the updated changed mask and the stored defaults mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleEffectContent2 implements Function2 {
    public final int variant;
    public final Object key1;
    public final Object key2;
    public final Object key3;
    public final LifecycleOwner lifecycleOwner;
    public final Function1 effects;
    public final int changed;
    public final int defaults;

    public LifecycleEffectContent2(Object key1, Object key2, Object key3, LifecycleOwner lifecycleOwner,
            Function1 effects, int changed, int defaults, int variant) {
        this.variant = variant;
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
        this.lifecycleOwner = lifecycleOwner;
        this.effects = effects;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int i = variant;
        Unit unit = Unit.INSTANCE;
        int changedFlags = changed;
        // The variant alone decides between a resume-scoped and a start-scoped effect. A wrong
        // integer at construction silently changes which lifecycle events drive the effects.
        switch (i) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    // Sets the low bit of changed before updateChangedFlags, as the other branch
                    // does.
                    int updated = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    LifecycleEffectKt.LifecycleResumeEffect(key1, key2, key3, lifecycleOwner, effects, composer,
                            updated, defaults);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    int updated = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    LifecycleEffectKt.LifecycleStartEffect(key1, key2, key3, lifecycleOwner, effects, composer,
                            updated, defaults);
                    return unit;
                }
        }
    }
}
