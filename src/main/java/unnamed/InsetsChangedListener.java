/*
 * Keeps a shared AtomicBoolean in step with one bit of the controllable inset types that the
 * window reports.
 */
package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsChangedListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean flag;

    public InsetsChangedListener(AtomicBoolean atomicBoolean) {
        this.flag = atomicBoolean;
    }

    /**
     * Each callback overwrites the flag, so it reflects only the latest mask: 9 sets it true, 1
     * sets it false.
     */
    @Override // android.view.WindowInsetsController.OnControllableInsetsChangedListener
    public final void onControllableInsetsChanged(WindowInsetsController windowInsetsController, int i) {
        // 8 is the IME inset type mask
        this.flag.set((i & 8) != 0);
    }
}
