/*
 * Runs each submitted Runnable on the Android main thread by posting it to a Handler on the main
 * Looper; INSTANCE is one shared executor.
 */
package com.lordevan.base.utils

import android.os.Handler
import android.os.Looper

import java.util.concurrent.Executor

/*回到主线程*/
class MainThreadExecutor : Executor {
    private val handler = Handler(Looper.getMainLooper())
    override fun execute(runnable: Runnable) {
        handler.post(runnable)
    }

    companion object {
        val INSTANCE: Executor = MainThreadExecutor()
    }
}
