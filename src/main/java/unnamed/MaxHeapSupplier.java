package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class MaxHeapSupplier implements Function0 {
    public final Context context;
    public final double fraction;

    public MaxHeapSupplier(double d, Context context) {
        this.fraction = d;
        this.context = context;
    }

    // Returns the given fraction of the app's memory class (the large one for large-heap apps) in bytes,
    // falling back to 256 MB when it cannot be read.
    @Override
    public final Object invoke() {
        double d = this.fraction;
        Context context = this.context;
        int i = 256;
        // Any failure here, including a missing service, leaves the 256 fallback in place.
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(ActivityManager.class);
            i = (context.getApplicationInfo().flags & 1048576) != 0 ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass();
        } catch (Exception unused) {
        }
        // The memory class is in megabytes and is scaled to bytes in long arithmetic, so it cannot
        // overflow an int. A fraction of 0.25 on the 256 fallback gives 67108864. The cast
        // truncates toward zero.
        return Long.valueOf((long) (d * (i * 1048576L)));
    }
}
