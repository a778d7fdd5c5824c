/*
 * Drives periodic document sync using the shared syncIntervalMultiple counter and initialLoading
 * flag, and calls syncAllDoc after every wait.
 */
package com.lordevan.app.ui.screens.home.vm

import com.lordevan.app.ApplicationMain
import com.lordevan.app.common.session.MySessionInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * 自动轮询同步：按计数器倍数等待（每段最多 5 秒），计数器变小时提前同步。
 */
internal suspend fun HomeMainViewModel.autoSyncLoop(scope: CoroutineScope) {
    val requestCount = syncIntervalMultiple
    val isInit = initialLoading
    delay(64)
    requestCount.set(1)
    while (scope.isActive) {
        val intervalMultiplier = requestCount.get()
        val intervalMs = if(isInit.value) 500L else MySessionInfo.timeoutMillis.value.toLong()
        // For example, a multiplier of 3 with a 500 ms base waits 1500 ms; because the counter
        // starts at 1, the first wait is one base interval.
        var remainingMs = intervalMultiplier * intervalMs
        while (remainingMs > 0L && scope.isActive) {
            val sleepMs = remainingMs.coerceAtMost(5000L)
            delay(sleepMs)
            remainingMs -= sleepMs
            if (requestCount.get() < intervalMultiplier) {
                break
            }
        }
        if (!scope.isActive) break
        // Root sync is requested only while initially loading, with no current folder and an empty
        // doc list.
        val needRootSync = isInit.value && MySessionInfo.getCurrentFolderSn().isEmpty() && MySessionInfo.docList.isEmpty()
        syncAllDoc(ApplicationMain.getUserId(), needRootSync, needRootSync)
        // Clears initialLoading after the first sync, so later rounds wait on the session timeout.
        if (isInit.value) {
            do {
            } while (!isInit.compareAndSet(isInit.value, false))
        }
    }
}
