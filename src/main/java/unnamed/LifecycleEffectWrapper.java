/*
 * Stores the arguments of a lifecycle effect call and replays it with the Composer it is invoked
 * with. Kind 0 calls LifecycleStartEffect and any other kind calls LifecycleResumeEffect. Both
 * branches pass the same keys, owner, block and default mask. The changed flags get 1 ORed in
 * before RecomposeScopeImplKt.赵.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleEffectWrapper implements Function2 {
    public final int kind;
    public final Object key1;
    public final Object key2;
    public final LifecycleOwner owner;
    public final Function1 block;
    /**
     * The raw flags from the original call. The low bit is added afresh on each invoke, and this
     * value is never modified.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The kind comes last, after both flag ints, so a caller that swaps them selects the wrong
     * effect.
     */
    public LifecycleEffectWrapper(Object obj, Object obj2, LifecycleOwner lifecycleOwner, Function1 function1, int i2, int i3, int i) {
        this.kind = i;
        this.key1 = obj;
        this.key2 = obj2;
        this.owner = lifecycleOwner;
        this.block = function1;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // The int argument is unboxed and dropped. Only the Composer is passed on.
            case 0:
                ((Integer) obj2).intValue();
                LifecycleEffectKt.LifecycleStartEffect(this.key1, this.key2, this.owner, this.block, (Composer) obj, RecomposeScopeImplKt.赵(this.changedFlags | 1), this.defaultFlags);
                break;
            default:
                ((Integer) obj2).intValue();
                LifecycleEffectKt.LifecycleResumeEffect(this.key1, this.key2, this.owner, this.block, (Composer) obj, RecomposeScopeImplKt.赵(this.changedFlags | 1), this.defaultFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
