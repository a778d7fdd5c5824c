/*
 * Runs each Runnable either by handing it to the executor reached through
 * ArchTaskExecutor.getInstance() (variant 0) or at once on the calling thread (any other variant).
 */
package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class TaskExecutorWrapper implements Executor {
    public final int variant;

    public TaskExecutorWrapper(int i) {
        this.variant = i;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.variant) {
            case 0:
                ArchTaskExecutor.getInstance().赵.钱.execute(runnable);
                return;
            default:
                // Here the runnable runs synchronously, so any exception it throws reaches the
                // caller of execute.
                runnable.run();
                return;
        }
    }
}
