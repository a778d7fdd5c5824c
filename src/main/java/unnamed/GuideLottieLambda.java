/*
 * Wraps one Lottie composition as a Function2 that renders one of three guide animations, chosen
 * by branch. It passes the Composer and the incoming Integer through and returns the guide
 * function's result.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.airbnb.lottie.LottieComposition;
import com.lordevan.app.ui.components.guide.GuideScreenKt;

import kotlin.jvm.functions.Function2;

public final class GuideLottieLambda implements Function2 {
    /**
     * Values 0 and 1 pick the first and second animation; any other value picks the third.
     */
    public final int branch;
    public final LottieComposition composition;

    public GuideLottieLambda(final LottieComposition composition, final int nonNaiveRetainingEntriesChanged) {
        this.branch = nonNaiveRetainingEntriesChanged;
        this.composition = composition;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final Composer composer = (Composer) obj;
        final int changedFlags = ((Integer) obj2).intValue();
        switch (this.branch) {
            case 0 -> {
                return GuideScreenKt.firstGuideAnimation(this.composition, composer, changedFlags);
            }
            case 1 -> {
                return GuideScreenKt.secondGuideAnimation(this.composition, composer, changedFlags);
            }
            default -> {
                return GuideScreenKt.thirdGuideAnimation(this.composition, composer, changedFlags);
            }
        }
    }
}
