/*
 * Cancels a Runnable posted through a HandlerContext: dispose removes that runnable's pending
 * posts from the context's Handler queue.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

public final class HandlerCallbackHandle implements DisposableHandle {

    public final HandlerContext context;
    public final Runnable task;

    public HandlerCallbackHandle(HandlerContext h, Runnable r) {
        this.context = h;
        this.task = r;
    }

    @Override
    public final void dispose() {
        Runnable runnable = task;
        context.handler.removeCallbacks(runnable);
    }
}
