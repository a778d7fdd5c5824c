/*
 * Debounces calls: each invoke cancels any pending job and launches a new one in the given scope.
 * That job runs action with the newest param after 300 ms, so only the last call in a burst runs.
 */
package com.lordevan.app.ui.func

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DebounceTrigger(private val scope: kotlinx.coroutines.CoroutineScope,
                      private val action: (Any?) -> Unit
) : (Any?) -> Unit {
    /**
     * Holds the pending delayed job, or null before the first call.
     */
    private var debounceJob: Job? = null

    override fun invoke(param: Any?) {
        debounceJob?.cancel() // 取消旧的 Job
        debounceJob = scope.launch {
            delay(300L) // 固定防抖 300ms
            action(param)
        }
    }
}
