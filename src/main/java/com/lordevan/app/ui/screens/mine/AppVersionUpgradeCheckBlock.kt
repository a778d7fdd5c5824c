/*
 * Runs the update manager's version check inside runCatching, so any exception thrown by the check
 * becomes a null result instead of reaching the caller.
 */
package com.lordevan.app.ui.screens.mine

import com.lordevan.app.infrastructure.http.res.user.AppUpgradeConfRes
import com.lordevan.app.ui.components.app_upgrade.AppUpdateManager

import kotlinx.coroutines.CoroutineScope

class AppVersionUpgradeCheckBlock(
    private val manager: AppUpdateManager
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val info: AppUpgradeConfRes? = runCatching {
            manager.checkUpdate()
        }.getOrNull()
    }
}
