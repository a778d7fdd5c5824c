/*
 * Keeps syncing set for at least one second after startTime, then sets it to false.
 */
package com.lordevan.app.ui.screens.home.vm

import kotlinx.coroutines.delay

internal suspend fun HomeMainViewModel.waitAndStopSyncing(startTime: Long) {
    val elapsed = System.currentTimeMillis() - startTime
    if (elapsed < 1000L) {
        delay(1000L - elapsed)
    }
    do {
    } while (!syncing.compareAndSet(syncing.value, false))
}
