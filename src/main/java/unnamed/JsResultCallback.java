package unnamed;

import android.webkit.ValueCallback;

/**
 * Result callback of the scripts SiSeWebViewChromeClient injects (video.js, vConsole); the value
 * the script returns is not used.
 */
public final class JsResultCallback implements ValueCallback<String> {
    @Override
    public final void onReceiveValue(String value) {
    }
}
