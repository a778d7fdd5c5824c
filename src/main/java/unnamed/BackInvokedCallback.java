/*
 * Adapts a Kotlin Function0 to the platform OnBackInvokedCallback (API 33 and up) and runs it each
 * time back is invoked.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

public final class BackInvokedCallback implements OnBackInvokedCallback {
    public final Function0 callback; public final int kind;
    public BackInvokedCallback(int kind, Function0 callback) {
        this.kind = kind; this.callback = callback;
    }
    @Override
    public void onBackInvoked() {
        switch (kind) {
            case 0: {
                // Only kind 0 tolerates a null callback. Any other kind calls it directly, and a
                // null callback there throws NullPointerException.
                if (callback != null) {
                    callback.invoke();
                }
                break;
            }
            default: callback.invoke();
        }
    }
}
