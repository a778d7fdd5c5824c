/*
 * Produces the WebView for one URL when called with a Context, reusing the instance cached for
 * that URL by WebViewManager.Companion.getInstance(). A new view is configured once, and its URL
 * is appended to the manager's deque, which keeps creation order for eviction; a reused view is
 * first detached from any old parent. Listeners and both clients are attached on every call with
 * the captured states and callbacks. The page loads only if the view is not already at a valid
 * URL, and the view is published through webViewRef and returned.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.compose.runtime.MutableState;

import com.lordevan.app.infrastructure.web.SiSeWebViewChromeClient;
import com.lordevan.app.infrastructure.web.SiSeWebViewClient;
import com.lordevan.app.infrastructure.web.WebViewManager;
import com.lordevan.app.infrastructure.web.WebViewNavigator;

import java.util.LinkedHashMap;

import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function1;

public final class WebViewFactory implements Function1 {
    public final MutableState errorState;
    public final MutableState loadingState;
    public final MutableState longClickState;
    public final WebViewNavigator navigator;
    public final Function1 onCommand;
    public final Function1 onPageEvent;
    public final String url;
    public final MutableState urlState;
    public final MutableState webViewRef;

    public WebViewFactory(String str, MutableState mutableState, MutableState longClickState, WebViewNavigator webViewNavigator, MutableState loadingState, Function1 onPageEvent, Function1 onCommand, MutableState errorState, MutableState webViewRef) {
        this.url = str;
        this.urlState = mutableState;
        this.longClickState = longClickState;
        this.navigator = webViewNavigator;
        this.loadingState = loadingState;
        this.onPageEvent = onPageEvent;
        this.onCommand = onCommand;
        this.errorState = errorState;
        this.webViewRef = webViewRef;
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        WebViewManager companion = WebViewManager.Companion.getInstance();
        ArrayDeque arrayDeque = companion.pendingRequests;
        LinkedHashMap linkedHashMap = companion.resourceCache;
        String str = this.url;
        Object cachedView = linkedHashMap.get(str);
        if (cachedView == null) {
            // The URL is queued only when a new view is created, so the deque holds URLs in
            // creation order and eviction takes the oldest first.
            arrayDeque.addLast(str);
            WebView newView = new WebView(context);
            cachedView = newView;
            // Color 0 makes the background transparent, and overscroll mode 2 is
            // View.OVER_SCROLL_NEVER.
            newView.setBackgroundColor(0);
            newView.setOverScrollMode(2);
            newView.setVerticalScrollBarEnabled(false);
            WebSettings settings = newView.getSettings();
            settings.setSupportZoom(true);
            settings.setAllowFileAccess(true);
            // Cache mode -1 is WebSettings.LOAD_DEFAULT.
            settings.setCacheMode(-1);
            settings.setDomStorageEnabled(true);
            settings.setJavaScriptEnabled(true);
            settings.setLoadWithOverviewMode(true);
            settings.setDisplayZoomControls(false);
            settings.setUseWideViewPort(true);
            settings.setMediaPlaybackRequiresUserGesture(true);
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            CookieManager.getInstance().setAcceptThirdPartyCookies(newView, true);
            // The view is stored under the same URL key, so later calls with this URL reuse it and
            // skip configuration.
            linkedHashMap.put(str, cachedView);
        }
        WebView webView = (WebView) cachedView;
        // A view can have only one parent, so a cached view still attached elsewhere is removed
        // before the caller adds it again, which would otherwise throw IllegalStateException.
        if (webView.getParent() != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        // evict the oldest cached view once the cache grows past its limit
        if (linkedHashMap.size() > 50) {
            try {
                // The size check runs after insertion, so the map can hold 51 entries before one
                // is dropped. Removing the deque's first URL takes the oldest view, which is then
                // recycled and destroyed. Any exception, such as NoSuchElementException from an
                // empty deque, is caught and only its message is read.
                WebView evictedView = (WebView) linkedHashMap.remove(arrayDeque.removeFirst());
                if (evictedView != null) {
                    WebViewManager.recycleWebView(evictedView);
                    evictedView.removeAllViews();
                    evictedView.destroy();
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
        // -1 for both dimensions is MATCH_PARENT, so the view fills its FrameLayout parent.
        webView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        webView.setDownloadListener(new WebViewDownloadListener(context, webView));
        webView.setOnLongClickListener(new WebViewLongClickListener(webView, this.urlState, this.longClickState));
        // Listeners and clients are replaced on every call, so a reused view reports to the
        // current caller's states and callbacks instead of earlier ones.
        webView.setWebChromeClient(new SiSeWebViewChromeClient(this.navigator, webView, context, this.loadingState, this.onPageEvent, this.onCommand, this.errorState));
        webView.setWebViewClient(new SiSeWebViewClient(context, str, this.loadingState));
        // A fresh view has no URL, so isValidUrl returns false and the page loads; a reused view
        // already at a valid URL is left as it is and keeps its page.
        if (URLUtil.isValidUrl(str) && !URLUtil.isValidUrl(webView.getUrl())) {
            webView.loadUrl(str);
        }
        Object tag = webView.getTag();
        if (tag != null) {
            // A non-null tag is passed to onPageEvent as a string on every call, including when
            // the view is reused.
            this.onPageEvent.invoke(tag.toString());
        }
        this.webViewRef.setValue(webView);
        return webView;
    }
}
