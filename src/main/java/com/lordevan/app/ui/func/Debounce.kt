package com.lordevan.app.ui.func

import kotlinx.coroutines.CoroutineScope

/**
 * Wraps action in a [DebounceTrigger]: only the last call within 300 ms runs, with its param.
 */
@Suppress("UNCHECKED_CAST")
fun <T> debounce(scope: CoroutineScope, action: (T) -> Unit): (T) -> Unit =
    DebounceTrigger(scope) { action(it as T) }
