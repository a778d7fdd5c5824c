/*
 * Keeps one navigation back-stack entry in a shared list in step with lifecycle events. The entry
 * is added when keepInStack is set or its owner starts, and removed when the owner stops.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;

import java.util.List;

public final class BackStackEntryObserver implements LifecycleEventObserver {
    public final boolean keepInStack;
    public final List<NavBackStackEntry> entries;
    public final NavBackStackEntry entry;

    public BackStackEntryObserver(boolean z, List<NavBackStackEntry> list, NavBackStackEntry navBackStackEntry) {
        this.keepInStack = z;
        this.entries = list;
        this.entry = navBackStackEntry;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        boolean z = this.keepInStack;
        List<NavBackStackEntry> list = this.entries;
        NavBackStackEntry navBackStackEntry = this.entry;
        // When keepInStack is true, every event adds the entry first; the contains check keeps it
        // from appearing twice.
        if (z && !list.contains(navBackStackEntry)) {
            list.add(navBackStackEntry);
        }
        if (event == Lifecycle.Event.ON_START && !list.contains(navBackStackEntry)) {
            list.add(navBackStackEntry);
        }
        // This runs last, so even with keepInStack true an ON_STOP ends with the entry absent;
        // remove drops only the first match.
        if (event == Lifecycle.Event.ON_STOP) {
            list.remove(navBackStackEntry);
        }
    }
}
