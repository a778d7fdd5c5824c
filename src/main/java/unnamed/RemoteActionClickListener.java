/*
 * Handles a context menu item backed by a RemoteAction. A click passes the action's PendingIntent
 * to TextClassificationHelperApi28.赵 and returns true, which tells Android the click was consumed.
 */
package unnamed;

import android.app.RemoteAction;
import android.view.MenuItem;

import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28;

public final class RemoteActionClickListener implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction action;

    public RemoteActionClickListener(RemoteAction action) {
        this.action = action;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        TextClassificationHelperApi28.赵(action.getActionIntent());
        return true;
    }
}
