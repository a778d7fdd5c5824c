/*
 * Registers a download-complete receiver, starts an update check and returns a handle for the
 * registration. invoke registers the captured DownloadCompleteReceiver on the context for the
 * DOWNLOAD_COMPLETE broadcast action, launches AppVersionUpgradeCheckBlock with the update manager
 * on the IO dispatcher in the captured scope, and returns a ReceiverDisposable built from that
 * same context and receiver.
 */
package com.lordevan.app.ui.screens.mine;

import android.content.Context;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import com.lordevan.app.ui.components.app_upgrade.AppUpdateManager;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DownloadReceiverRegistration implements Function1 {
    public final Context $context;
    public final DownloadCompleteReceiver $downloadReceiver;
    public final CoroutineScope $scope;
    public final AppUpdateManager $updateManager;

    public DownloadReceiverRegistration(Context context, DownloadCompleteReceiver downloadReceiver,
            CoroutineScope coroutineScope, AppUpdateManager appUpdateManager) {
        this.$context = context;
        this.$downloadReceiver = downloadReceiver;
        this.$scope = coroutineScope;
        this.$updateManager = appUpdateManager;
    }

    @Override
    public final Object invoke(Object obj) {
        // Registration is synchronous and comes before the launch, so the receiver is registered
        // by the time invoke returns, whatever the check does.
        ContextCompat.registerReceiver(this.$context, this.$downloadReceiver, new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"), 4);
        BuildersKt.launch(this.$scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> new AppVersionUpgradeCheckBlock(this.$updateManager).invoke(scope, continuation));
        // The disposable gets the exact context and receiver instances registered above; invoke's
        // argument is never used.
        return new ReceiverDisposable(this.$context, this.$downloadReceiver);
    }
}
