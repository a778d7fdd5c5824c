/*
 * Serves as a DisposableEffect body for a Transition. invoke casts its argument to
 * DisposableEffectScope and returns a new dispose handle built around the stored transition. The
 * handle is of the rememberTransition kind for variant 0 and of the updateTransition kind for any
 * other variant.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt$rememberTransition$lambda$3$0$$inlined$onDispose$1;
import androidx.compose.animation.core.TransitionKt$updateTransition$lambda$1$0$$inlined$onDispose$1;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

public final class TransitionDisposableFactory implements Function1 {
    public final int variant;
    public final Transition transition;

    public TransitionDisposableFactory(Transition transition, int variant) {
        this.variant = variant;
        this.transition = transition;
    }

    @Override
    public final Object invoke(Object argument) {
        int i = variant;
        Transition transition = this.transition;
        // An argument of any other type throws ClassCastException before either handle is made.
        DisposableEffectScope scope = (DisposableEffectScope) argument;
        switch (i) {
            case 0:
                return new TransitionKt$rememberTransition$lambda$3$0$$inlined$onDispose$1(transition);
            default:
                return new TransitionKt$updateTransition$lambda$1$0$$inlined$onDispose$1(transition);
        }
    }
}
