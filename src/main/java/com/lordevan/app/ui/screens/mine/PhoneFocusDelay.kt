/*
 * Waits 100 milliseconds, then requests focus via phoneFocusRequester; cancellation skips it.
 */
package com.lordevan.app.ui.screens.mine

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

private suspend fun phoneFocusDelay(phoneFocusRequester: FocusRequester) {
    delay(100)
    phoneFocusRequester.requestFocus()
}
