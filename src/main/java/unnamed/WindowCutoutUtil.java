/*
 * Static helpers: two write a display-cutout mode into the given window LayoutParams in place, and
 * the third calls Reference.reachabilityFence on null.
 */
package unnamed;

import android.view.WindowManager;

import java.lang.ref.Reference;

public abstract class WindowCutoutUtil {

    public static void keepReachable() {
        Reference.reachabilityFence(null);
    }

    // 3 = LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
    public static void enableCutoutAlways(WindowManager.LayoutParams lp) {
        lp.layoutInDisplayCutoutMode = 3;
    }

    // 1 = LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    public static void enableCutoutShortEdges(WindowManager.LayoutParams lp) {
        lp.layoutInDisplayCutoutMode = 1;
    }
}
