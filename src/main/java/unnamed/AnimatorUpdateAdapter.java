/*
 * Passes each ValueAnimator update to one of two targets fixed by the constructor. A
 * LottieDrawable either invalidates itself or pushes 王.吴() into its layer 尤. A
 * ViewPropertyAnimatorUpdateListener gets its 赵 called.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.airbnb.lottie.AsyncUpdates;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.CompositionLayer;

import java.util.List;

public final class AnimatorUpdateAdapter implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Only the constructors set this: 0 for the drawable and 1 for the listener. Any value other
     * than 0 takes the listener branch.
     */
    public final int kind;
    public final Object target;

    public AnimatorUpdateAdapter(ViewPropertyAnimatorUpdateListener listener, View view) {
        this.kind = 1;
        this.target = listener;
    }

    public AnimatorUpdateAdapter(LottieDrawable drawable) {
        this.kind = 0;
        this.target = drawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                LottieDrawable lottieDrawable = (LottieDrawable) this.target;
                List list = LottieDrawable.奚;
                // A null 云 counts as AUTOMATIC, so only an explicit ENABLED invalidates. AUTOMATIC
                // and every other value update 尤 directly.
                if ((lottieDrawable.云 != null ? lottieDrawable.云 : AsyncUpdates.AUTOMATIC) == AsyncUpdates.ENABLED) {
                    lottieDrawable.invalidateSelf();
                } else {
                    CompositionLayer compositionLayer = lottieDrawable.尤;
                    // When there is no layer, nothing happens for this update.
                    if (compositionLayer != null) {
                        compositionLayer.尤(lottieDrawable.王.吴());
                    }
                }
                break;
            default:
                ((ViewPropertyAnimatorUpdateListener) this.target).赵();
                break;
        }
    }
}
