package com.lordevan.app.ui.screens.mine

import androidx.compose.runtime.MutableState

import com.lordevan.app.ui.components.app_upgrade.AppUpdateManager

import kotlinx.coroutines.CoroutineScope

class AppVersionUpgradeProgressBlock(
    private val manager: AppUpdateManager,
    private val visibleState: MutableState<Boolean>,
    private val labelState: MutableState<Any?>,
) : suspend CoroutineScope.() -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val id = manager.downloadId.value

        // There is nothing to poll unless the progress UI is shown and a download id exists; -1
        // means no download.
        if (!visibleState.value || id == -1L) return

        val listener = AppUpdateProgressListener(
            manager = manager,
            downloadId = id,
            onComplete = {
                visibleState.value = false
                labelState.value = null
            }
        )

        // The listener is stored on the manager before it is posted to the manager's handler.
        manager.progressListener = listener
        manager.handler.post(listener)
    }
}
