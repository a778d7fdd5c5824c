/*
 * LifecycleEventObserver whose onStateChanged picks, by kind, one of six reactions for the held
 * target. It can forward the event to a function, cancel an activity's pending input on stop, or
 * publish the target state to a flow. It can also push the state into a navigation controller and
 * its back stack entries, toggle a flag on start and stop, or call a method on a compose view when
 * destroyed.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.internal.NavBackStackEntryImpl;
import androidx.navigation.internal.NavControllerImpl;
import androidx.savedstate.internal.SavedStateRegistryImpl;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class LifecycleEventHandler implements LifecycleEventObserver {
    // Selects which observer body runs for the held target.
    public final int kind;
    public final Object target;

    public LifecycleEventHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(event);
                return;
            case 1:
                final Activity activity = (ComponentActivity) this.target;
                int activityConstant = ComponentActivity.严;
                if (event == Lifecycle.Event.ON_STOP) {
                    Window window = activity.getWindow();
                    // peekDecorView does not create the decor view, so a window whose decor was
                    // never made leaves nothing to cancel.
                    if (window != null) {
                        View peekDecorView = window.peekDecorView();
                        if (peekDecorView != null) {
                            peekDecorView.cancelPendingInputEvents();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // The flow receives getTargetState(), the state after the event, not the event itself.
            case 2:
                ((MutableStateFlow) this.target).setValue(event.getTargetState());
                return;
            case 3:
                NavControllerImpl navControllerImpl = (NavControllerImpl) this.target;
                // 秦 is set on every event even when 孙 is null; the back stack entries are updated
                // only when 孙 is non-null.
                navControllerImpl.秦 = event.getTargetState();
                if (navControllerImpl.孙 != null) {
                    // Looping over a fresh ArrayList copy keeps the iteration unaffected if 吴
                    // changes while the entries are updated.
                    for (NavBackStackEntry navBackStackEntry : new ArrayList<NavBackStackEntry>(navControllerImpl.吴)) {
                        NavBackStackEntryImpl navBackStackEntryImpl = navBackStackEntry.沈;
                        navBackStackEntryImpl.赵.陈 = event.getTargetState();
                        navBackStackEntryImpl.李 = event.getTargetState();
                        navBackStackEntryImpl.孙();
                    }
                    return;
                }
                return;
            case 4:
                SavedStateRegistryImpl savedStateRegistryImpl = (SavedStateRegistryImpl) this.target;
                if (event == Lifecycle.Event.ON_START) {
                    // Events other than ON_START and ON_STOP leave 王 as it was.
                    savedStateRegistryImpl.王 = true;
                    return;
                } else if (event == Lifecycle.Event.ON_STOP) {
                    savedStateRegistryImpl.王 = false;
                    return;
                } else {
                    return;
                }
            default:
                AbstractComposeView abstractComposeView = (AbstractComposeView) this.target;
                // Only ON_DESTROY reaches 李(); every other event is ignored.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    abstractComposeView.李();
                    return;
                }
                return;
        }
    }
}
