/*
 * Writes a profile through ProfileInstaller.writeProfile. Kind 0 does this by re-posting itself as
 * kind 1 onto a new single-thread executor; any other kind writes it directly.
 */
package unnamed;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ProfileInstallRunnable implements Runnable {

    public final int kind;
    public final Context context;

    public ProfileInstallRunnable(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        // Kind 0 hands the profile write over to a single background thread
        switch (kind) {
            // A core size of 0 with a zero keep-alive lets the one worker thread end once its
            // queue is empty. The unbounded queue keeps the pool at a single thread.
            case 0 -> new ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>())
                    .execute(new ProfileInstallRunnable(context, 1));
            default -> ProfileInstaller.writeProfile(context, new TaskExecutorWrapper(1), ProfileInstaller.赵, false);
        }
    }
}
