/*
 * Suspends for 32 milliseconds, then calls the login click callback once.
 */
package com.lordevan.app.ui.screens.mine

import kotlinx.coroutines.delay

internal class LoginButtonDelayedClick(private val onLoginClick: () -> Unit) {
    suspend fun run() {
        delay(32)
        onLoginClick()
    }
}
