/*
 * A Runnable that, for kind 0, walks the shared AndroidComposeView.姚 list and posts ViewPostAction
 * work to each view's own message queue. Which action is posted depends on the SDK level.
 */
package unnamed;

import android.os.Build;

import androidx.collection.ObjectList;
import androidx.compose.ui.platform.AndroidComposeView;

public final class LayoutBoundsToggleTask implements Runnable {
    public final int kind;
    public LayoutBoundsToggleTask(int kind) { this.kind = kind; }
    @Override
    @SuppressWarnings("unchecked")
    public final void run() {
        switch (kind) {
            case 0: // 同步所有 AndroidComposeView 的 layout bounds 显示状态
            {
                ObjectList<AndroidComposeView> androidComposeViewSets = AndroidComposeView.姚;
                // The whole walk holds the list's monitor, so other code that synchronizes on the
                // same list cannot change it mid-loop. Only the first 钱 slots of the 赵 array are
                // visited.
                synchronized(androidComposeViewSets) {
                    // From API 30, every view gets ViewPostAction kind 3 unconditionally. Below
                    // 30, the flag is set here and kind 2 is posted only to views whose value
                    // actually changed.
                    if (Build.VERSION.SDK_INT >= 30) {
                        Object[] views = androidComposeViewSets.赵;
                        int size = androidComposeViewSets.钱;
                        for (int i = 0; i < size; i++) {
                            AndroidComposeView androidComposeView = (AndroidComposeView) views[i];
                            androidComposeView.post(new ViewPostAction(androidComposeView, 3));
                        }
                    } else {
                        Object[] views = androidComposeViewSets.赵;
                        int size = androidComposeViewSets.钱;
                        for (int i = 0; i < size; i++) {
                            AndroidComposeView androidComposeView = (AndroidComposeView) views[i];
                            boolean saved = androidComposeView.getShowLayoutBounds();
                            // 刷到 - 替换 AndroidComposeView.是否显示 layout bounds（视觉验证）的值
                            androidComposeView.setShowLayoutBounds(AndroidComposeView.Companion.赵());
                            // 是否当前值 替换前后 不同
                            if (saved != androidComposeView.getShowLayoutBounds()) {
                                androidComposeView.post(new ViewPostAction(androidComposeView, 2));
                            }
                        }
                    }
                }
                return;
            }
        
            // Any kind other than 0 throws NullPointerException.
            default: throw null;
        }
    }
}
