/*
 * Runnable that delivers a stored int to one of two targets when it runs. Kind 0 calls 钱 on a
 * ResourcesCompat.FontCallback. Any other kind calls 严 on a SideSheetBehavior with that behavior's
 * view and false.
 */
package unnamed;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class DeferredCallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    /**
     * The int value comes before kind in the parameter list, so swapping the two picks the wrong
     * branch.
     */
    public DeferredCallbackRunnable(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.value = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ResourcesCompat.FontCallback) this.target).钱(this.value);
                break;
            default:
                SideSheetBehavior sintToggleDrawerButton = (SideSheetBehavior) this.target;
                View view = (View) sintToggleDrawerButton.吕.get();
                // When 吕.get() returns null, the run does nothing.
                if (view != null) {
                    sintToggleDrawerButton.严(view, this.value, false);
                    break;
                }
                break;
        }
    }
}
