package com.lordevan.app.infrastructure.web

import android.webkit.WebResourceRequest
import com.lordevan.base.http.CoroutineHttp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Downloads url into filePath (with the request's headers, Accept set to its MIME type) and
 * records the file in lruCache. Returns null when nothing was evicted; otherwise whether the
 * evicted file was deleted.
 */
suspend fun WebViewManager.cacheResourceRequest(
    cacheDir: String,
    fileName: String,
    filePath: String,
    url: String,
    request: WebResourceRequest
): Boolean? = withContext(Dispatchers.IO) {
    CoroutineHttp.getInstance().download(url, filePath) { headers ->
        headers.putAll(request.requestHeaders)
        headers["Accept"] = WebViewManager.getMimeType(request)
    }
    // 缓存达到 16 条时先淘汰一条，并删除被淘汰的缓存文件
    val yiChu: String? = if (lruCache.size >= 16) {
        lruCache.remove(lruCache.keys.first())
    } else {
        null
    }
    // Key and value are both the file path, so an evicted value is a path to delete.
    lruCache[filePath] = filePath
    yiChu?.let { File(it).delete() }
}
