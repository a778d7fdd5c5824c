/*
 * Hands the stored download id to AppUpdateManager.installApk and then sets the shared
 * MutableState to false. Because the install call comes first, an exception from it leaves the
 * state unchanged.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.lordevan.app.ui.components.app_upgrade.AppUpdateManager;

public final class DownloadCompleteRunnable implements Runnable {
    public final AppUpdateManager manager;
    public final long downloadId;
    public final MutableState state;

    public DownloadCompleteRunnable(AppUpdateManager manager, long downloadId, MutableState state) {
        this.manager = manager;
        this.downloadId = downloadId;
        this.state = state;
    }

    @Override
    public final void run() {
        manager.installApk(downloadId);
        Boolean value = false;
        state.setValue(value);
    }
}
