/*
 * Routes each touch-exploration change to one of two Material hide-on-scroll behaviors, chosen by
 * kind. Kind 0 treats behavior as HideBottomViewOnScrollBehavior, and any other value treats it as
 * HideViewOnScrollBehavior.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

// Listener for the system-wide accessibility touch exploration.
public final class TouchExplorationListener
implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final View view;
    public final int kind;
    public final CoordinatorLayout.Behavior behavior;
    /**
     * behavior must be the class that kind selects. A mismatch is not caught here; it throws
     * ClassCastException on the first state-change callback.
     */
    public TouchExplorationListener(CoordinatorLayout.Behavior behavior, View view, int kind) {
        this.kind = kind;
        this.behavior = behavior;
        this.view = view;
    }

    // 当设备上的 触控（Touch）辅助功能状态发生变化时 触发
    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        switch (kind) {
            case 0: { BottomViewOnTouchExplorationStateChangeListener(enabled); break; }
            default: { ViewOnTouchExplorationStateChangeListener(enabled); }
        } }
    // 触控浏览开启且行为状态为 1 时 交给 HideViewOnScrollBehavior 处理
    private void ViewOnTouchExplorationStateChangeListener(boolean enabled) {
        HideViewOnScrollBehavior self = (HideViewOnScrollBehavior) behavior;
        // When exploration is turned off, nothing happens. Only an enabled callback with 杨 equal
        // to 1 leads to a call.
        if (enabled &&
            self.杨 == 1) {
            self.曹(view);
        }
    }
    // 触控浏览开启且行为状态为 1 时 交给 HideBottomViewOnScrollBehavior 处理
    private void BottomViewOnTouchExplorationStateChangeListener(boolean enabled) {
        final HideBottomViewOnScrollBehavior self = (HideBottomViewOnScrollBehavior) behavior;
        if (enabled) {
            if (self.杨 == 1) {
                self.孔(view);
            }
        }
    }
}
