/*
 * Handles long presses on a WebView. When the hit test reports type 5 or 8, the hit's extra string
 * is stored in one state, a second state is set to true, and the press is consumed.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

public final class WebViewLongClickListener implements View.OnLongClickListener {
    public final WebView webView;
    public final MutableState longClickUrl;
    public final MutableState showImageDialog;

    public WebViewLongClickListener(WebView webView, MutableState longClickUrl, MutableState showImageDialog) {
        this.webView = webView;
        this.longClickUrl = longClickUrl;
        this.showImageDialog = showImageDialog;
    }

    @Override
    public final boolean onLongClick(View view) {
        WebView.HitTestResult hitTestResult = this.webView.getHitTestResult();
        int type = hitTestResult.getType();
        // Any other hit type returns false, leaving the long press unconsumed for other handlers.
        if (type != 5 && type != 8) {
            return false;
        }
        String extra = hitTestResult.getExtra();
        // getExtra may return null, and that null is stored unchanged.
        this.longClickUrl.setValue(extra);
        this.showImageDialog.setValue(Boolean.TRUE);
        return true;
    }
}
