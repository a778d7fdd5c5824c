/*
 * Observes lifecycle events and reacts in one of two ways chosen by the variant code. Variant 0
 * links an activity's platform back-invocation dispatcher to an OnBackPressedDispatcher once
 * ON_CREATE arrives and ignores every other event. Any other variant invokes the latest callback
 * held in a State when one chosen event arrives.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

public final class LifecycleBackHandler implements LifecycleEventObserver {
    public final int variant;
    public final Object secondary;
    public final Object primary;

    /**
     * The secondary argument is the dispatcher or target event, and the primary argument is the
     * activity or callback state, matching the casts in onStateChanged.
     */
    public LifecycleBackHandler(int variant, Object secondary, Object primary) {
        this.variant = variant;
        this.secondary = secondary;
        this.primary = primary;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        int variant = this.variant;
        Object primaryObj = this.primary;
        Object secondaryObj = this.secondary;
        switch (variant) {
            case 0:
                OnBackPressedDispatcher onBackPressedDispatcher = (OnBackPressedDispatcher) secondaryObj;
                ComponentActivity componentActivity = (ComponentActivity) primaryObj;
                int activityConstant = ComponentActivity.严;
                if (event == Lifecycle.Event.ON_CREATE) {
                    onBackPressedDispatcher.李(componentActivity.getOnBackInvokedDispatcher());
                    return;
                }
                return;
            default:
                Lifecycle.Event targetEvent = (Lifecycle.Event) secondaryObj;
                // The callback is read from the State at event time, so a callback replaced after
                // registration is the one that runs.
                State activeCallback = (State) primaryObj;
                if (event == targetEvent) {
                    ((Function0) activeCallback.getValue()).invoke();
                    return;
                }
                return;
        }
    }
}
