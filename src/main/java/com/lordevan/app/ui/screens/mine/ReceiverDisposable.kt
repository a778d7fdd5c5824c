/*
 * Disposable effect result that unregisters the download-complete receiver from its context when
 * the effect is disposed.
 */
package com.lordevan.app.ui.screens.mine

import android.content.Context

import androidx.compose.runtime.DisposableEffectResult

class ReceiverDisposable(
    private val context: Context,
    private val receiver: DownloadCompleteReceiver
) : DisposableEffectResult {

    override fun dispose() {
        context.unregisterReceiver(receiver)
    }

}
