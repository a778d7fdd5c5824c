/*
 * Broadcast receiver for download completion. It reads the finished download id from the intent
 * and ignores broadcasts for any download other than the one the update manager tracks. For a
 * match it marks the shared state Completed and, 1.5 seconds later on the main thread, runs
 * DownloadCompleteRunnable with the manager, id and label state.
 */
package com.lordevan.app.ui.screens.mine

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper

import androidx.compose.runtime.MutableState

import com.lordevan.app.ui.components.app_upgrade.AppUpdateManager
import com.lordevan.app.ui.components.app_upgrade.DownloadState
import unnamed.DownloadCompleteRunnable

class DownloadCompleteReceiver(
    private val manager: AppUpdateManager,
    private val state: MutableState<DownloadState>,
    private val labelState: MutableState<*>
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent and a missing extra both yield -1.
        val id = intent?.getLongExtra(
            DownloadManager.EXTRA_DOWNLOAD_ID,
            -1L
        ) ?: -1L

        // Example: a broadcast for id 42 while the manager tracks 17 returns here and leaves the
        // state unchanged.
        if (id != manager.downloadIdFlow.value) return
        state.value = DownloadState.Completed(id)
        Handler(Looper.getMainLooper()).postDelayed(
            DownloadCompleteRunnable(manager, id, labelState),
            1500
        )
    }

}
