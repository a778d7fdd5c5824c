/*
 * Keeps saving the session's current document in a loop until the scope is cancelled, waiting
 * syncCounter times the session timeout between saves.
 */
package com.lordevan.app.ui.screens.home.vm

import com.lordevan.app.common.session.MySessionInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun DocEditViewModel.autoSyncLoop(scope: CoroutineScope) {
    // 自动同步脑图，作用域取消后不再执行循环
    while (scope.isActive) {
        // 等待休眠时间结束
        // 等待时间为倍数乘以基础间隔，倍数变小时提前结束等待
        val cycles = syncCounter.get()
        var remaining = cycles * MySessionInfo.timeoutMillis.value
        // Sleeps in slices of at most 2000 ms and ends early once the counter falls below the
        // value read above; e.g. counter 3 and timeout 5000 gives 15000 ms, cut short if the
        // counter is lowered.
        while (remaining > 0 && scope.isActive && syncCounter.get() >= cycles) {
            val chunk = remaining.coerceAtMost(1_000L * 2)
            delay(chunk)
            remaining -= chunk
        }
        // 协程已取消，直接终断该循环
        if (!scope.isActive) {
            break
        }
        // 获取当前文档（执行当前这次轮询的时候的当前文档）
        val currentDoc = MySessionInfo.currentDoc.value
        // 当前文档为null，稍后重新轮询
        if (null == currentDoc) {
            // With no current document, retries after one second instead of the full interval.
            delay(1_000L)
            continue
        }
        save(currentDoc.psn)
    }
}
