/*
 * Checks for a newer app version. Returned upgrade info sets the shared upgrade flag to true,
 * while a null result shows an already-latest info message.
 */
package com.lordevan.app.ui.screens.mine

import androidx.compose.runtime.MutableState

import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.ui.components.app_upgrade.AppUpdateManager

import kotlinx.coroutines.CoroutineScope

class AppVersionUpgradeLatestBlock(
    private val manager: AppUpdateManager,
    private val upgradeState: MutableState<Boolean>
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // There is no runCatching here, so an exception from the check propagates to the caller.
        val info = manager.checkUpdate()

        if (info != null) {
            // 有新版本：更新状态
            upgradeState.value = true
        } else {
            // 已是最新版：提示
            MySessionInfo.showInfo("已是最新版本")
        }
    }
}
