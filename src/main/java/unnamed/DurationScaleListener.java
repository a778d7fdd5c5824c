/*
 * Forwards each system animator duration-scale change to the enclosing AnimationHandler by writing
 * the new scale into its mDurationScale field through the wrapped listener's this$0 reference.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.dynamicanimation.animation.AnimationHandler;

public final class DurationScaleListener implements ValueAnimator.DurationScaleChangeListener {
    public final AnimationHandler.DurationScaleChangeListener33 listener;

    public DurationScaleListener(AnimationHandler.DurationScaleChangeListener33 durationScaleChangeListener33) {
        this.listener = durationScaleChangeListener33;
    }

    @Override
    public final void onChanged(float f) {
        listener.this$0.mDurationScale = f;
    }
}
