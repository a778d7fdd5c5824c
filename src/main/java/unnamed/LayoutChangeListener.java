/*
 * Reacts to a view's layout change in one of two ways, chosen by kind. Kind 0 posts a
 * SwitchRunnable for a CarouselLayoutManager, but only when the view's size changed. Any other
 * kind updates a NavigationBarItemView: it places the badge over the icon and resizes the
 * indicator view to fit the laid-out view plus its margins.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.navigation.NavigationBarItemView;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) obj;
                // Sizes are compared, not positions. Moving from left 0/right 100 to left 10/right
                // 110 keeps the width at 100, so nothing is posted.
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    // Posting defers the work until after the current layout pass instead of
                    // running it inside this callback.
                    view.post(new SwitchRunnable(3, carouselLayoutManager));
                }
                return;
            default:
                final NavigationBarItemView navigationBarItemView = (NavigationBarItemView) obj;
                View indicatorView = navigationBarItemView.张;
                View iconView = navigationBarItemView.曹;
                // 0 is View.VISIBLE, so the badge is repositioned only while the icon is visible.
                if (iconView.getVisibility() == 0) {
                    BadgeDrawable badge = navigationBarItemView.方;
                    if (badge != null) {
                        final Rect rect = new Rect();
                        iconView.getDrawingRect(rect);
                        badge.setBounds(rect);
                        badge.陈(iconView, null);
                    }
                }
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) navigationBarItemView.施.getLayoutParams();
                // Example: a view 100 pixels wide with left and right margins of 8 gives 116.
                final int widthWithMargins = layoutParams.rightMargin + layoutParams.leftMargin + (right - left);
                final int heightWithMargins = layoutParams.topMargin + layoutParams.bottomMargin + (bottom - top);
                if (navigationBarItemView.俞 == 1 && navigationBarItemView.昌 == -2) {
                    final FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) indicatorView.getLayoutParams();
                    boolean changed;
                    if (navigationBarItemView.昌 == -2 && indicatorView.getMeasuredWidth() != widthWithMargins) {
                        // The new width is the larger of widthWithMargins and min(鲁, the item's
                        // measured width minus twice 凤). With widthWithMargins 80, 鲁 120, a
                        // measured width of 200 and 凤 30: min(120, 140) = 120, and max(80, 120) =
                        // 120.
                        layoutParams2.width = Math.max(widthWithMargins, Math.min(navigationBarItemView.鲁, navigationBarItemView.getMeasuredWidth() - (navigationBarItemView.凤 * 2)));
                        changed = true;
                    } else {
                        changed = false;
                    }
                    // Height only grows here; an indicator that is already taller keeps its
                    // height.
                    if (indicatorView.getMeasuredHeight() < heightWithMargins) {
                        layoutParams2.height = heightWithMargins;
                        changed = true;
                    }
                    // setLayoutParams requests a new layout, so calling it only when a dimension
                    // actually changed avoids triggering further layout passes without need.
                    if (changed) {
                        indicatorView.setLayoutParams(layoutParams2);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
