/*
 * On every frame of a Float-valued animator, passes the animated fraction to 沈 on the captured
 * MaterialShapeDrawable. When the layout's 施 drawable is also a MaterialShapeDrawable, it gets the
 * same call, so both stay in step.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class AppBarShapeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout layout;
    public final MaterialShapeDrawable shapeDrawable;

    public AppBarShapeAnimatorListener(AppBarLayout appBarLayout, MaterialShapeDrawable materialShapeDrawable) {
        this.layout = appBarLayout;
        this.shapeDrawable = materialShapeDrawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int appBarStyle = AppBarLayout.曹;
        float animatedFraction = ((Float) animation.getAnimatedValue()).floatValue();
        this.shapeDrawable.沈(animatedFraction);
        Drawable drawable = this.layout.施;
        // instanceof is false for null, so a missing 施 drawable is skipped without a separate null
        // check.
        if (drawable instanceof MaterialShapeDrawable) {
            ((MaterialShapeDrawable) drawable).沈(animatedFraction);
        }
    }
}
