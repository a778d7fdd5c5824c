package com.lordevan.app.infrastructure.web

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.runtime.MutableState

import com.lordevan.base.utils.CacheUtils

import java.io.File

import kotlinx.coroutines.runBlocking

import okio.ByteString.Companion.encodeUtf8

internal class SiSeWebViewClient(
    val context: Context,
    val initialUrl: String,
    val loadingState: MutableState<Boolean>,
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {

        super.onPageFinished(view, url)

        loadingState.value = false

    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {

        super.onPageStarted(view, url, favicon)

        loadingState.value = false

    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {

        // Without a view or a request there is nothing to serve, so the default handling is used.
        view ?: return super.shouldInterceptRequest(view, request)

        request ?: return super.shouldInterceptRequest(view, request as WebResourceRequest?)

        val isCacheResource = with(WebViewManager.getInstance()) {

            // A URL containing this path is never cached.
            if (request.url.toString().contains(other = "hm.baidu.com/hm.gif", ignoreCase = false)) return@with false

            // An empty string is returned when the URL has no recognisable extension; if the call
            // throws, the wildcard value reaches the list check below and is not cached.
            val extension = try {

                MimeTypeMap.getFileExtensionFromUrl(request.url.toString())

            } catch (e: Exception) {

                e.message

                "*/*"

            }

            when {

                extension == "text/html" -> true

                // Requests with no extension, such as a path ending in a slash, are cached only
                // for GET with an Accept header equal to the manager's acceptHeader; a missing
                // Accept header means not cached.
                extension.isBlank() -> (request.requestHeaders["Accept"]?.equals(acceptHeader)
                    ?: return@with false) && (request.method.equals("GET", ignoreCase = true))

                else -> {

                    // Static resource types: a URL ending in logo.png gives png and is cached,
                    // while one ending in .mp4 is not.
                    extension in listOf(

                        "ico",
                        "bmp",
                        "gif",
                        "jpeg",
                        "jpg",
                        "png",
                        "svg",
                        "webp",
                        "css",
                        "js",
                        "json",
                        "eot",
                        "otf",
                        "ttf",
                        "woff"
                    )

                }
            }

        }

        val context = context

        return when {

            isCacheResource -> with(WebViewManager.getInstance()) {
                return@with try {

                    val httpUrl = request.url.toString()

                    val cacheDir = CacheUtils.getWebCacheDir(context)

                    // The file name is the hex MD5 of the full URL, so the same URL always maps to
                    // one file and differing query strings make separate entries.
                    val fileName = httpUrl.encodeUtf8().md5().hex()

                    val path = "${cacheDir}${File.separator}$fileName"

                    val cacheFile = File(path)

                    // With no cached file, the request thread blocks until cacheResourceRequest
                    // returns; the file is checked again afterwards in case that call produced
                    // nothing.
                    if (!cacheFile.exists() || !cacheFile.isFile) runBlocking { cacheResourceRequest(cacheDir, fileName, path, httpUrl, request) }

                    when {

                        // A null encoding leaves it to the WebView; if the file is still absent,
                        // returning null lets the WebView load the resource itself.
                        cacheFile.exists() && cacheFile.isFile -> WebResourceResponse(WebViewManager.getMimeType(request), null, cacheFile.inputStream()).apply {

                            this.setResponseHeaders(mapOf("access-control-allow-origin" to "*"))

                        }

                        else -> null

                    }

                } catch (e: Exception) {

                    // Any failure returns null, so the WebView fetches the resource normally.
                    e.message

                    null

                }

            }

            WebViewManager.getInstance().run { request.url.toString().startsWith(prefix = "file:///android_asset/") } -> {

                with(WebViewManager.getInstance()) {

                    return@with try {

                        val url = request.url.toString()

                        val fileName = url.substringAfterLast(delimiter = "/", missingDelimiterValue = url)

                        // 资源按扩展名存放在 assets 的同名目录下
                        val path = url.substringAfterLast(delimiter = ".", missingDelimiterValue = url)

                        val mimeType = WebViewManager.getMimeType(request)

                        val assets = context.assets

                        // Continuing that example, the opened asset is css/main.css; a missing
                        // asset throws and falls back to normal loading.
                        WebResourceResponse(mimeType, null, assets.open(path + File.separator + fileName)).apply {

                            this.setResponseHeaders(mapOf("access-control-allow-origin" to "*"))

                        }

                    } catch (e: Exception) {

                        e.message

                        null

                    }

                }

            }
            else -> super.shouldInterceptRequest(view, request)

        }

    }

    /**
     * Returning true means the URL was handled here; false lets the WebView load it.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {

        view ?: return false

        request ?: return false

        val url = request.url.toString()

        return when {

            // User-tapped, non-redirect http(s) links to anything but the initial URL open in an
            // external app; if no activity can take them, the WebView loads them instead.
            request.hasGesture() && !request.isRedirect && URLUtil.isNetworkUrl(url) && url != initialUrl -> {

                try {

                    view.context.startActivity(Intent(Intent.ACTION_VIEW, request.url))

                    true

                } catch (e: Exception) {

                    e.message

                    view.loadUrl(url)

                    true

                }

            }
            // URLs that fail isValidUrl, such as custom schemes, are handed to the system; the
            // navigation is consumed even when no activity can open them.
            !URLUtil.isValidUrl(url) -> try {

                view.context.startActivity(Intent(Intent.ACTION_VIEW, request.url))

                true

            } catch (e: Exception) {

                e.message

                true

            }
            else -> false

        }

    }

}
