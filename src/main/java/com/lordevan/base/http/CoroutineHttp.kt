package com.lordevan.base.http

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers.Companion.toHeaders
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * Plain downloads for the WebView resource cache (infrastructure/web/CacheResourceRequest). The
 * client carries none of the app's API headers, since the URLs are third-party pages' resources.
 */
class CoroutineHttp private constructor() {
    private val client = OkHttpClient()

    /**
     * GETs url with the headers the block fills in and writes a 2xx body to filePath, through a
     * temporary file so a failed download leaves nothing behind. Returns whether the file was
     * written; failures are not thrown.
     */
    suspend fun download(
        url: String,
        filePath: String,
        headers: (MutableMap<String, String>) -> Unit
    ): Boolean = withContext(Dispatchers.IO) {
        try {
            val map = LinkedHashMap<String, String>().also(headers)
            val request = Request.Builder().url(url).headers(map.toHeaders()).build()
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) return@use false
                val tmp = File("$filePath.tmp")
                tmp.outputStream().use { response.body.byteStream().copyTo(it) }
                tmp.renameTo(File(filePath))
            }
        } catch (e: Exception) {
            e.message
            false
        }
    }

    companion object {
        @Volatile
        private var instance: CoroutineHttp? = null

        fun getInstance(): CoroutineHttp {
            return instance ?: synchronized(CoroutineHttp::class.java) {
                instance ?: CoroutineHttp().also { instance = it }
            }
        }
    }
}
