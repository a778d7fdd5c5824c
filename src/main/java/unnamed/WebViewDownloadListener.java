package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;
import android.webkit.WebView;

/**
 * Download links in the in-app WebView (set by WebViewFactory) are handed to the system, the way
 * SiSeWebViewClient hands off external links: an ACTION_VIEW intent for the URL. If no app takes
 * it, the link is ignored.
 */
public final class WebViewDownloadListener implements DownloadListener {
    public final Context context;
    public final WebView webView;

    public WebViewDownloadListener(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        try {
            this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
