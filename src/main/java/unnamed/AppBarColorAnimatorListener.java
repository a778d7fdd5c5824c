/*
 * Keeps an app bar's background color in step with a running ValueAnimator. Each update reads the
 * animated value as a Float fraction and passes it, the layout's 吕 field and the default color of
 * the captured ColorStateList to MaterialColors.郑. The returned color int is installed on the
 * captured MaterialShapeDrawable. The layout's 施 drawable gets the same color as its tint only
 * while the layout's 张 value equals tintColor.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class AppBarColorAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout layout;
    public final ColorStateList backgroundColor;
    public final MaterialShapeDrawable shapeDrawable;
    public final Integer tintColor;

    public AppBarColorAnimatorListener(AppBarLayout appBarLayout, ColorStateList colorStateList, MaterialShapeDrawable materialShapeDrawable, Integer num) {
        this.layout = appBarLayout;
        this.backgroundColor = colorStateList;
        this.shapeDrawable = materialShapeDrawable;
        this.tintColor = num;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int appBarStyle = AppBarLayout.曹;
        // The cast needs an animator that produces Float values, such as one built with
        // ValueAnimator.ofFloat; an Integer-valued animator makes this throw ClassCastException.
        float animatedFraction = ((Float) animation.getAnimatedValue()).floatValue();
        int blendedColor = MaterialColors.郑(animatedFraction, this.layout.吕, this.backgroundColor.getDefaultColor());
        ColorStateList fillColor = ColorStateList.valueOf(blendedColor);
        this.shapeDrawable.韩(fillColor);
        if (this.layout.施 != null) {
            Integer num = this.layout.张;
            // Integer.equals compares by value, so two separately boxed equal ints still match; a
            // null 张 skips tinting.
            if (num != null && num.equals(this.tintColor)) {
                this.layout.施.setTint(blendedColor);
            }
        }
    }
}
