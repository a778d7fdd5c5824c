/*
 * Runs work when a Choreographer frame arrives, with the behavior picked by whichever constructor
 * was used. Built around a continuation, it hands the frame time together with a main dispatcher
 * value to that continuation. Built around a Context, it schedules a ProfileInstallRunnable on the
 * main looper several seconds later.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.android.HandlerDispatcherKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class FrameInitCallback implements Choreographer.FrameCallback {
    public final int kind;
    /**
     * Holds the continuation for kind 0 or the Context for kind 1; doFrame casts it according to
     * kind.
     */
    public final Object target;

    public FrameInitCallback(CancellableContinuationImpl cancellableContinuationImpl) {
        this.kind = 0;
        this.target = cancellableContinuationImpl;
    }

    public FrameInitCallback(ProfileInstallerInitializer profileInstallerInitializer, Context context) {
        this.kind = 1;
        this.target = context;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long j) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                CancellableContinuationImpl cancellableContinuationImpl = (CancellableContinuationImpl) obj;
                // the unused reads only force class initialization
                int handlerDispatcherValue = HandlerDispatcherKt.赵;
                DefaultScheduler defaultScheduler = Dispatchers.赵;
                // Passes MainDispatcherLoader.赵 and the boxed frame time to the continuation's 魏
                // method.
                cancellableContinuationImpl.魏(MainDispatcherLoader.赵, Long.valueOf(j));
                return;
            default:
                // On API 28 and higher an asynchronous handler is created, whose messages are not
                // held back by synchronization barriers; older versions use a plain handler on the
                // main looper.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so nextInt yields 0 to 999 and the delay falls
                // between 5000 and 5999 milliseconds.
                handler.postDelayed(new ProfileInstallRunnable((Context) obj, 0), new Random().nextInt(Math.max(1000, 1)) + 5000);
                return;
        }
    }
}
