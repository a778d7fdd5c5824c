/*
 * Ends a Hilt retained lifecycle by calling onCleared on each registered listener, but only on the
 * main thread. The main thread is looked up once from the main Looper and cached in ThreadUtil.赵.
 * A call from any other thread goes to CompositeAdapter.throwIllegalStateMessage and returns
 * without notifying anyone.
 */
package unnamed;

import android.os.Looper;

import dagger.hilt.android.internal.ThreadUtil;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.lifecycle.RetainedLifecycle;

import java.io.Closeable;
import java.util.HashSet;

public final class RetainedLifecycleCloser implements Closeable {
    public final RetainedLifecycleImpl impl;

    public RetainedLifecycleCloser(RetainedLifecycleImpl retainedLifecycleImpl) {
        this.impl = retainedLifecycleImpl;
    }

    @Override
    public final void close() {
        RetainedLifecycleImpl retainedLifecycleImpl = this.impl;
        // Looked up lazily: the first call caches the main Looper's thread, and later calls
        // compare against the cached value.
        if (ThreadUtil.赵 == null) {
            ThreadUtil.赵 = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != ThreadUtil.赵) {
            CompositeAdapter.throwIllegalStateMessage("Must be called on the Main thread.");
            return;
        }
        // Listeners run in HashSet iteration order, which the set does not define, so no listener
        // can rely on running before another.
        for (RetainedLifecycle.OnClearedListener listener
                : (HashSet<RetainedLifecycle.OnClearedListener>) retainedLifecycleImpl.赵) {
            listener.onCleared();
        }
    }
}
