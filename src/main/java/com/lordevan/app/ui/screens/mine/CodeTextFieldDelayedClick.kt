/*
 * Suspends for 32 milliseconds inside a coroutine, then invokes the supplied click callback.
 */
package com.lordevan.app.ui.screens.mine

import kotlinx.coroutines.delay

internal class CodeTextFieldDelayedClick(private val onClick: () -> Unit) {
    suspend fun run() {
        delay(32)
        onClick()
    }
}
