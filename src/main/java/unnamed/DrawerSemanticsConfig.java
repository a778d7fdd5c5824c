/*
 * Builds the semantics for a Material navigation drawer node. invoke sets the stored label on the
 * SemanticsPropertyReceiver through SemanticsPropertiesKt.沈. When DrawerState.钱() is true, it also
 * registers an AccessibilityAction under SemanticsActions.吕, whose action object is built from the
 * drawer state and the coroutine scope. The two variants differ only in the integer, 0 or 1,
 * passed to that object's constructor.
 */
package unnamed;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class DrawerSemanticsConfig implements Function1 {
    public final int variant;
    public final String label;
    public final DrawerState state;
    public final CoroutineScope scope;

    /**
     * The variant is the last constructor argument. Any value other than 0 takes the default
     * branch, which passes 1 to the action object.
     */
    public DrawerSemanticsConfig(String label, DrawerState state, CoroutineScope scope, int variant) {
        this.variant = variant;
        this.label = label;
        this.state = state;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object argument) {
        int i = variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = this.scope;
        DrawerState state = this.state;
        String label = this.label;
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) argument;
        switch (i) {
            case 0:
                {
                    TweenSpec spec = NavigationDrawerKt.赵;
                    SemanticsPropertiesKt.沈(receiver, label);
                    // When this check fails, no action is added and the receiver keeps only the
                    // label. The check runs on each invoke, so the result follows the drawer state
                    // at that moment.
                    if (state.钱()) {
                        androidx.compose.material3.u9676 action = new androidx.compose.material3.u9676(state, scope, 0);
                        // The AccessibilityAction gets a null label, so only the action object
                        // built just above is supplied.
                        receiver.赵(SemanticsActions.吕, new AccessibilityAction<>(null, action));
                    }
                    return unit;
                }
            default:
                {
                    TweenSpec spec = NavigationDrawerKt.赵;
                    SemanticsPropertiesKt.沈(receiver, label);
                    if (state.钱()) {
                        androidx.compose.material3.u9676 action = new androidx.compose.material3.u9676(state, scope, 1);
                        receiver.赵(SemanticsActions.吕, new AccessibilityAction<>(null, action));
                    }
                    return unit;
                }
        }
    }
}
