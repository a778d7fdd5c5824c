/*
 * Callable that picks a Context and returns the result of LottieCompositionFactory.郑 for resId,
 * that context and cacheKey. It uses the weakly referenced context when it is still reachable and
 * falls back to the strongly held fallbackContext otherwise.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.Callable;

public final class LottieCompositionCallable implements Callable {
    /**
     * A WeakReference does not stop its context from being garbage-collected while this callable
     * waits to run.
     */
    public final WeakReference contextRef;
    public final Context fallbackContext;
    public final int resId;
    public final String cacheKey;

    public LottieCompositionCallable(WeakReference contextRef, Context fallbackContext, int resId, String cacheKey) {
        this.contextRef = contextRef;
        this.fallbackContext = fallbackContext;
        this.resId = resId;
        this.cacheKey = cacheKey;
    }

    @Override
    public final Object call() {
        HashMap map = LottieCompositionFactory.赵;
        Context context = (Context) contextRef.get();
        // A null referent means the weak context has been collected, so fallbackContext is used in
        // its place.
        if (context == null) {
            context = this.fallbackContext;
        }
        return LottieCompositionFactory.郑(this.resId, context, this.cacheKey);
    }
}
