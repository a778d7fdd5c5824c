/*
 * Finds the app's cache locations and measures them. The web cache folder is created under
 * external or internal cache storage, and the total size is summed from both cache roots and then
 * formatted by ByteUtils.
 */
package com.lordevan.base.utils

import android.content.Context
import android.os.Environment

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object CacheUtils {

    fun getWebCacheDir(context: Context): String {
        return if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            File(context.externalCacheDir, "web_cache").apply { mkdirs() }.absolutePath
        } else {
            File(context.cacheDir, "web_cache").apply { mkdirs() }.absolutePath
        }
    }

    /**
     * Walks both directory trees on the IO dispatcher; a null external cache directory counts as
     * zero bytes.
     */
    suspend fun getTotalSize(context: Context): String = withContext(Dispatchers.IO) {
        // 内部缓存目录
        val internalCacheSize = context.cacheDir.dirSize()
        // 外部缓存目录
        val externalCacheSize = context.externalCacheDir?.dirSize() ?: 0L
        // 总缓存大小
        val totalSize = internalCacheSize + externalCacheSize
        ByteUtils.formatSize(totalSize)
    }

    // 目录下所有文件大小之和
    private fun File.dirSize(): Long = walkTopDown().filter { it.isFile }.sumOf { it.length() }

}
