package com.lordevan.app.infrastructure.web

import android.webkit.WebResourceRequest
import com.lordevan.base.http.CoroutineHttp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Returns null when nothing was evicted; otherwise whether the evicted file was deleted.
 */
suspend fun WebViewManager.cacheResourceRequest(
    cacheKey: String,
    url: String,
    filePath: String,
    request: WebResourceRequest,
    mimeType: String,
    contentEncoding: String
): Boolean? = withContext(Dispatchers.IO) {
    CoroutineHttp.getInstance().download<Unit>(url, contentEncoding) { headers ->
        headers.putAll(request.requestHeaders)
        headers["Accept"] = mimeType
    }
    // 缓存达到 16 条时先淘汰一条，并删除被淘汰的缓存文件
    val yiChu: String? = if (lruCache.size >= 16) {
        lruCache.remove(lruCache.keys.last())
    } else {
        null
    }
    // Key and value are both the file path, so an evicted value is a path to delete.
    lruCache[filePath] = filePath
    yiChu?.let { File(it).delete() }
}
