/*
 * Keeps process-wide web view state in one lazily created instance: a view cache with its eviction
 * queue, and the resource-file map that cacheResourceRequest fills. Companion helpers derive a
 * request's MIME type and detach a view for reuse. None of the collections are synchronized.
 */
package com.lordevan.app.infrastructure.web

import android.content.Context
import android.content.MutableContextWrapper
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.lordevan.app.ApplicationMain
import kotlin.collections.ArrayDeque

/**
 * WebView 的资源缓存、MIME 类型解析与实例回收
 */
class WebViewManager {
    val acceptHeader = "image/avif,image/webp,image/apng,image/svg+xml,image/*,*/*;q=0.8"
    // WebViewFactory keeps one WebView per URL here (at most 50) and queues the URLs in creation
    // order for eviction.
    @JvmField
    val resourceCache = LinkedHashMap<String, WebView>()
    @JvmField
    val pendingRequests = ArrayDeque<String>()
    // Paths of the cached web resource files (cacheResourceRequest), key and value alike.
    val lruCache = LinkedHashMap<String, String>()

    companion object {
        @Volatile
        private var instance: WebViewManager? = null

        fun getInstance(): WebViewManager {
            // The volatile read skips the lock once the instance is set; the second check inside
            // the lock stops two racing threads from both creating one.
            return instance ?: synchronized(WebViewManager::class.java) {
                instance ?: WebViewManager().also { instance = it }
            }
        }

        fun getMimeType(request: WebResourceRequest): String {
            val path = try {
                MimeTypeMap.getFileExtensionFromUrl(request.url.toString())
            } catch (e: Exception) {
                e.message
                "*/*"
            }
            return try {
                when (path) {
                    "*/*", "", "null", "json" -> {
                        when (path) {
                            "json" -> {
                                "application/json"
                            }

                            else -> {
                                "*/*"
                            }
                        }
                    }

                    "text/html" -> path

                    else -> {
                        MimeTypeMap.getSingleton().getMimeTypeFromExtension(path) ?: "*/*"
                    }
                }
            } catch (e: Exception) {
                e.message
                return "*/*"
            }
        }

        @JvmStatic
        fun recycleWebView(webView: WebView) {
            // A view that still has a parent cannot be added to another container, so it is
            // detached first.
            if (webView.parent != null) {
                (webView.parent as ViewGroup).removeView(webView)
            }
            ApplicationMain.navController
            // The cast below throws unless ApplicationMain.context is a MutableContextWrapper; its
            // base becomes this view's application context.
            fun getApplication(): Context {
                return webView.context.applicationContext
            }
            // 将共享的 MutableContextWrapper 切回应用级 Context
            (ApplicationMain.context as MutableContextWrapper).baseContext = getApplication()
        }
    }
}
