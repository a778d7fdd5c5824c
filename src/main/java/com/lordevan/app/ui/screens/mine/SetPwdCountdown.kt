/*
 * Runs one countdown tick: a positive value drops by one after a one-second wait.
 */
package com.lordevan.app.ui.screens.mine

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

private suspend fun setPwdCountdown(countdown: MutableIntState) {
    if (countdown.intValue > 0) {
        delay(1000)
        countdown.intValue--
    }
}
