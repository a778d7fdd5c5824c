/*
 * Wraps an activity and an action code so one of two activity calls can be run later as a
 * Runnable: code 0 passes the activity to a static ComponentActivity method, and any other code
 * invalidates its options menu.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public final class ActivityTask implements Runnable {
    public final int action;
    public final ComponentActivity activity;

    public ActivityTask(ComponentActivity componentActivity, int i) {
        this.action = i;
        this.activity = componentActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        ComponentActivity componentActivity = this.activity;
        switch (i) {
            case 0:
                ComponentActivity.吕(componentActivity);
                return;
            default:
                int i2 = ComponentActivity.严;
                componentActivity.invalidateOptionsMenu();
                return;
        }
    }
}
