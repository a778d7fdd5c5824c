/*
 * Callable that builds a Lottie composition for the view's raw resource id through
 * LottieCompositionFactory, using the view's own context.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;

import java.util.concurrent.Callable;

public final class LottieCompositionLoader implements Callable {
    public final LottieAnimationView view;
    public final int rawResId;

    public LottieCompositionLoader(LottieAnimationView lottieAnimationView, int i) {
        this.view = lottieAnimationView;
        this.rawResId = i;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // When the view's 卫 flag is set, a value from LottieCompositionFactory.卫 for this context
        // and id is passed as the third argument; otherwise null is passed.
        if (this.view.卫) {
            Context context = this.view.getContext();
            return LottieCompositionFactory.郑(this.rawResId, context, LottieCompositionFactory.卫(context, this.rawResId));
        }
        return LottieCompositionFactory.郑(this.rawResId, this.view.getContext(), null);
    }
}
