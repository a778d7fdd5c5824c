/*
 * An Executor that defers work to frames: execute wraps each runnable in a RunnableFrameCallback,
 * passing 1, and posts it to the captured Choreographer instead of running it on the calling
 * thread.
 */
package unnamed;

import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class ChoreographerExecutor implements Executor {
    public final Choreographer choreographer;

    public ChoreographerExecutor(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.choreographer.postFrameCallback(new RunnableFrameCallback(runnable, 1));
    }
}
