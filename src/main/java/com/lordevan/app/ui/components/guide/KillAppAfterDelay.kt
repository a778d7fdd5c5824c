/*
 * Pauses 32 milliseconds, then kills the current process by its own pid.
 */
package com.lordevan.app.ui.components.guide

import android.os.Process

import kotlinx.coroutines.delay

internal suspend fun killAppAfterDelay() {
    delay(32)
    Process.killProcess(Process.myPid())
}
