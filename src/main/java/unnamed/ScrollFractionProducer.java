/*
 * Produces a float on demand from one of three targets, chosen by kind. Kinds 0 and 1 read the
 * state of the scroll behavior held by a single-row or a two-rows top app bar scope; any other
 * kind reads a PullToRefreshState. Both app bar cases fall back to 0 when no behavior or state is
 * present.
 */
package unnamed;

import androidx.compose.material3.SingleRowTopAppBarOverrideScope;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;

public final class ScrollFractionProducer implements FloatProducer {
    public final int kind;
    public final Object target;

    public ScrollFractionProducer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.compose.material3.internal.FloatProducer
    public final float 孙() {
        TopAppBarScrollBehavior topAppBarScrollBehavior2;
        TopAppBarState state2;
        TopAppBarScrollBehavior topAppBarScrollBehavior3;
        TopAppBarState state3;
        switch (this.kind) {
            case 0:
                SingleRowTopAppBarOverrideScope singleRowTopAppBarOverrideScope = (SingleRowTopAppBarOverrideScope) this.target;
                // A null behavior in 卫, or a null state from it, returns 0.0f, so an app bar
                // without a scroll behavior reads as 0.
                if ((topAppBarScrollBehavior3 = singleRowTopAppBarOverrideScope.卫) == null || (state3 = topAppBarScrollBehavior3.getState()) == null) {
                    return 0.0f;
                }
                return state3.钱();
            case 1:
                TwoRowsTopAppBarOverrideScope twoRowsTopAppBarOverrideScope = (TwoRowsTopAppBarOverrideScope) this.target;
                // Same fallback as kind 0, but the behavior is read from 秦.
                if ((topAppBarScrollBehavior2 = twoRowsTopAppBarOverrideScope.秦) == null || (state2 = topAppBarScrollBehavior2.getState()) == null) {
                    return 0.0f;
                }
                return state2.钱();
            default:
                PullToRefreshState pullToRefreshState = (PullToRefreshState) this.target;
                // There is no null check here: a null target throws NullPointerException on the
                // call.
                return pullToRefreshState.钱();
        }
    }
}
