/*
 * A no-argument callback that sets the 卫 field of the captured AnimationState to false on every
 * invoke and returns Unit; both selector branches do exactly this, so the selector value doesn't
 * change the result.
 */
package unnamed;

import androidx.compose.animation.core.AnimationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnimationStateReset implements Function0 {
    public final int selector;
    public final AnimationState animationState;

    public AnimationStateReset(int i, AnimationState animationState) {
        this.selector = i;
        this.animationState = animationState;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        AnimationState animationState = this.animationState;
        switch (i) {
            case 0:
                animationState.卫 = false;
                return Unit.INSTANCE;
            default:
                animationState.卫 = false;
                return Unit.INSTANCE;
        }
    }
}
