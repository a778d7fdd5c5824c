/*
 * Handles the outcome of a Lottie composition load. Whether the load fails or succeeds, it removes
 * its key from LottieCompositionFactory.taskCache, sets the shared AtomicBoolean, and calls
 * notifyTaskCacheIdleListeners(true) once the map is empty. The variant only decides how the
 * result is cast.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CompositionLoadListener implements LottieListener {
    // 0 handles the failure result, anything else the loaded composition
    public final int variant;
    /**
     * Key the load was stored under in taskCache; removing a key that is no longer present leaves
     * the map unchanged.
     */
    public final String cacheKey;
    /**
     * Shared with whoever built this listener, which can read it to learn that a result has
     * arrived.
     */
    public final AtomicBoolean done;

    public CompositionLoadListener(String str, AtomicBoolean atomicBoolean, int variant) {
        this.variant = variant;
        this.cacheKey = str;
        this.done = atomicBoolean;
    }

    @Override // com.airbnb.lottie.LottieListener
    public final void onResult(Object obj) {
        int i = this.variant;
        AtomicBoolean atomicBoolean = this.done;
        String str = this.cacheKey;
        switch(i) {
            case 0:
                // The cast throws ClassCastException if a variant-0 listener receives anything but
                // a Throwable.
                Throwable error = (Throwable) obj;
                HashMap hashMap = LottieCompositionFactory.taskCache;
                // Removing first means the size check counts this load, so the last load to finish
                // sees an empty map and sends the idle notice.
                hashMap.remove(str);
                atomicBoolean.set(true);
                if (hashMap.size() == 0) {
                    LottieCompositionFactory.notifyTaskCacheIdleListeners(true);
                    return;
                }
                return;
            default:
                LottieComposition lottieComposition = (LottieComposition) obj;
                HashMap hashMap2 = LottieCompositionFactory.taskCache;
                hashMap2.remove(str);
                atomicBoolean.set(true);
                if (hashMap2.size() == 0) {
                    LottieCompositionFactory.notifyTaskCacheIdleListeners(true);
                    return;
                }
                return;
        }
    }
}
