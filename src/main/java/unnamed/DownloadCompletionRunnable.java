/*
 * Runnable that starts installing a completed download through AppUpdateManager.installApk, then
 * sets the shared downloading state to false.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.lordevan.app.ui.components.app_upgrade.AppUpdateManager;
import com.lordevan.app.ui.components.app_upgrade.DownloadState;

public final class DownloadCompletionRunnable implements Runnable {
    public final AppUpdateManager appUpdateManager;
    public final DownloadState downloadState;
    public final MutableState downloadingState;

    public DownloadCompletionRunnable(AppUpdateManager appUpdateManager, DownloadState downloadState, MutableState mutableState) {
        this.appUpdateManager = appUpdateManager;
        this.downloadState = downloadState;
        this.downloadingState = mutableState;
    }

    @Override
    public final void run() {
        // downloadState must be a DownloadState.Completed. Otherwise the cast throws
        // ClassCastException and neither step runs.
        long downloadId = ((DownloadState.Completed) this.downloadState).downloadId;
        this.appUpdateManager.installApk(downloadId);
        // This is cleared only after installApk returns. If that call throws, the state stays as
        // it was.
        this.downloadingState.setValue(Boolean.FALSE);
    }
}
