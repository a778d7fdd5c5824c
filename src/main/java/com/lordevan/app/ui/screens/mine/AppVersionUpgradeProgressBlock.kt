/*
 * Starts polling download progress while the progress UI is visible. It reads the manager's
 * current download id and builds a listener whose callback hides the progress UI and clears its
 * label on any non-Downloading state. It then stores that listener on the manager and posts it to
 * the manager's handler.
 */
package com.lordevan.app.ui.screens.mine

import androidx.compose.runtime.MutableState

import com.lordevan.app.ui.components.app_upgrade.AppUpdateManager
import com.lordevan.app.ui.components.app_upgrade.DownloadState
import com.lordevan.app.ui.components.app_upgrade.StartProgressListener

import kotlinx.coroutines.CoroutineScope

class AppVersionUpgradeProgressBlock(
    private val manager: AppUpdateManager,
    private val visibleState: MutableState<Boolean>,
    private val labelState: MutableState<Any?>,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val id = manager.downloadIdFlow.value

        // An id of -1 counts as no active download, so nothing is posted then, nor when the UI is
        // already hidden.
        if (!visibleState.value || id == -1L) return

        // StartProgressListener polls again only while the state is Downloading; the first other
        // state ends the progress UI.
        val listener = StartProgressListener(manager, id) { state ->
            if (state !is DownloadState.Downloading) {
                visibleState.value = false
                labelState.value = null
            }
        }

        // The listener is set before posting, so the manager already refers to it when its first
        // run starts.
        manager.progressListener = listener
        manager.handler.post(listener)
    }
}
