/*
 * Forwards WebView browser events into Compose state and callbacks. Progress goes to the navigator
 * as a 0–1 fraction, and titles and full-screen views go to the supplied lambdas. Page permission
 * requests go into the shared state that SiSeWebView turns into a system permission prompt. Late
 * in a load it injects two asset scripts once, guarded by the caller-owned videoLoaded flag.
 */
package com.lordevan.app.infrastructure.web

import android.content.Context
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.compose.runtime.MutableState

import unnamed.JsResultCallback

internal class SiSeWebViewChromeClient(
    val navigator: WebViewNavigator,
    val webView: WebView,
    val context: Context,
    val videoLoaded: MutableState<Boolean>,
    val onTitle: (String?) -> Unit,
    val onCustomView: (View?) -> Unit,
    val permissionRequest: MutableState<PermissionRequest?>
) : WebChromeClient() {

    /**
     * Reports null so the host can remove the full-screen view it was given in onShowCustomView.
     */
    override fun onHideCustomView() {

        super.onHideCustomView()

        onCustomView(null)

    }

    /**
     * Only stores the request; it is answered where this state is observed, and a new request
     * replaces one not yet handled.
     */
    override fun onPermissionRequest(request: PermissionRequest?) {

        permissionRequest.value = request

    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {

        super.onProgressChanged(view, newProgress)

        // Converts percent to a fraction, e.g. 85 becomes 0.85; coerceIn keeps any out-of-range
        // value within 0..1.
        navigator.progress.value = (newProgress .div(100f)).coerceIn(0f, 1f)

        // 加载进度超过 80% 时只注入一次视频脚本和 vConsole
        if (newProgress > 80 && !navigator.isLoading.value && !videoLoaded.value) {

            // A missing or unreadable asset yields an empty string, and the evaluateJavascript
            // call below still runs with it.
            val doomJs = try {
                context.resources.assets.open("js/video.js").use { inputStream ->
                    val buffer = ByteArray(inputStream.available())
                    inputStream.read(buffer)
                    return@use String(buffer, Charsets.UTF_8)
                }
            } catch (e: Exception) {
                ""
            }

            webView.evaluateJavascript(doomJs.trimIndent(), JsResultCallback())

            // The library text is followed by a constructor call, so the console is created in the
            // same evaluation that defines it.
            val debugJs = try {
                context.resources.assets.open("js/vconsole.min.js").use { inputStream ->
                    val buffer = ByteArray(inputStream.available())
                    inputStream.read(buffer)
                    return@use String(buffer, Charsets.UTF_8).let { s ->
                        """ 
            $s
            var vConsole = new VConsole();
        """
                    }
                }
            } catch (e: Exception) {
                ""
            }

            webView.evaluateJavascript(debugJs.trimIndent(), JsResultCallback())

            // Set only after both injections, so later progress events skip them for as long as
            // the flag stays true.
            videoLoaded.value = true

        }

    }

    override fun onReceivedTitle(view: WebView?, title: String?) {

        super.onReceivedTitle(view, title)

        onTitle(title)

        // The title is also stored as the view's tag, where code that holds only the view can read
        // it back.
        view?.tag = title

    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {

        super.onShowCustomView(view, callback)

        onCustomView(view)

    }

}
