/*
 * Cancels HomeMainViewModel's auto sync job when HomeMainScreen's DisposableEffect is disposed on
 * leaving or restarting.
 */
package com.lordevan.app.ui.screens.home

import androidx.compose.runtime.DisposableEffectResult
import com.lordevan.app.ui.screens.home.vm.HomeMainViewModel

class OnDisposeEffect(private val model: HomeMainViewModel) : DisposableEffectResult {
    override fun dispose() {
        model.autoSyncJob?.cancel()
    }
}
