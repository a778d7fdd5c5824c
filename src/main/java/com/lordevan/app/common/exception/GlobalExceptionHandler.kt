/*
 * Logs any uncaught throwable's full stack trace, then hands it to the default handler that was in
 * place before.
 */
package com.lordevan.app.common.exception

import android.util.Log

class GlobalExceptionHandler : Thread.UncaughtExceptionHandler {
    /**
     * Read once at construction; if it is null, the crash is only logged and nothing further
     * handles it.
     */
    val previousHandler: Thread.UncaughtExceptionHandler? =
        Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, ex: Throwable) {
        // 记录崩溃日志
        Log.e("CrashReport", "CRASH: ${ex.stackTraceToString()}")
        // 调用系统默认处理器
        previousHandler?.uncaughtException(thread, ex)
    }
}
