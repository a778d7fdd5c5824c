/*
 * Pads a view from window insets and keeps its height at extraHeight plus the bottom inset value,
 * returning the insets object it received.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.yalantis.ucrop.UCropActivity;

public final class BottomInsetsPaddingListener implements OnApplyWindowInsetsListener {
    public final int extraHeight;

    public BottomInsetsPaddingListener(int extraHeight) {
        this.extraHeight = extraHeight;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        Bitmap.CompressFormat format = UCropActivity.唐;
        Insets insets = windowInsetsCompat.周(519);
        int left = insets.赵;
        int right = insets.孙;
        int bottom = insets.李;
        // Top padding is forced to 0; left and right go in as start and end, so in right-to-left
        // layouts they swap sides.
        view.setPaddingRelative(left, 0, right, bottom);
        // Grow the view so its content stays above the bottom inset
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int height = this.extraHeight + bottom;
        // Only a real change calls setLayoutParams, so repeated dispatches with the same bottom
        // value don't request another layout; e.g. extraHeight 56 plus bottom 48 sets 104 once.
        if (layoutParams.height != height) {
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
        }
        return windowInsetsCompat;
    }
}
