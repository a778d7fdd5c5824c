/*
 * Holds back a download dialog composable until a composer is supplied. Kind 0 calls
 * renderDownloadDialog and every other kind calls renderDownloadProgress, both with the captured
 * download state and action callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.lordevan.app.ui.components.app_upgrade.DownloadProgressDialogKt;
import com.lordevan.app.ui.components.app_upgrade.DownloadState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DownloadProgressDialogAdapter implements Function2 {
    public final int kind;
    public final DownloadState progressDialogViewModel;
    public final Function0 onAction;

    public DownloadProgressDialogAdapter(DownloadState downloadState, Function0 onAction, int kind) {
        this.kind = kind;
        this.progressDialogViewModel = downloadState;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        Function0 function0 = this.onAction;
        DownloadState downloadState = this.progressDialogViewModel;
        Composer composer = (Composer) composerArg;
        // Unboxing here throws on a null or non-Integer change value before either render call
        // runs; otherwise the value is passed on unchanged.
        int changed = ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                return DownloadProgressDialogKt.renderDownloadDialog(downloadState, function0, composer, changed);
            default:
                return DownloadProgressDialogKt.renderDownloadProgress(downloadState, function0, composer, changed);
        }
    }
}
