/*
 * Wraps a source function and derives a value from it on each call, with kind choosing how. The
 * choices are a call into AppBarKt, a complement, a threshold test, a list with a fallback, a call
 * made only for its effect that returns true, or a clamp into [0, 1]. Every branch calls the
 * source exactly once per invoke.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.ProgressIndicatorKt;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class AnimationValueProvider implements Function0 {
    public final int kind;
    public final Function0 source;

    public AnimationValueProvider(int kind, Function0 source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object result = null;
        float f = 0.0f;
        Function0 function0 = this.source;
        // Branches 0–2 and 7 onward cast the source's result to Number, and branch 3 casts it to
        // List, so a mismatched source fails with ClassCastException. Branches 4–6 ignore the
        // result.
        switch (i) {
            case 0:
                return AppBarKt.周.孙(((Number) function0.invoke()).floatValue());
            case 1:
                // Returns the complement, e.g. 0.3 gives 0.7. Nothing is clamped, so 1.5 gives
                // -0.5.
                return Float.valueOf(1.0f - ((Number) function0.invoke()).floatValue());
            case 2:
                // The test is strictly below one half, so 0.5 yields false and 0.49 yields true.
                return Boolean.valueOf(((Number) function0.invoke()).floatValue() < 0.5f);
            case 3:
                List list;
                try {
                    // Lets the compiler accept the catch; invoke() may still throw it.
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    list = (List) function0.invoke();
                } catch (SSLPeerUnverifiedException unused) {
                    // Only this exception is caught; any other exception from the source
                    // propagates.
                    list = EmptyList.INSTANCE;
                }
                return list;
            case 4:
                int i2 = ModalBottomSheetKt.钱;
                // The source runs only for its effect; its return value is discarded and the
                // result is true.
                function0.invoke();
                result = Boolean.TRUE;
                break;
            case 5:
                function0.invoke();
                result = Boolean.TRUE;
                break;
            case 6:
                TweenSpec spec = NavigationDrawerKt.赵;
                function0.invoke();
                result = Boolean.TRUE;
                break;
            case 7:
                CubicBezierEasing easing = ProgressIndicatorKt.赵;
                float progress = ((Number) function0.invoke()).floatValue();
                // Clamps into [0, 1]: -0.2 gives 0, 1.4 gives 1, and 0.6 stays. The negated
                // comparisons let NaN through: !(NaN < 0) takes NaN and !(NaN > 1) returns it.
                if (!(progress < 0.0f)) {
                    f = progress;
                }
                return Float.valueOf(!(f > 1.0f) ? f : 1.0f);
            // Any kind above 7 clamps exactly as kind 7 does.
            default:
                CubicBezierEasing easing2 = ProgressIndicatorKt.赵;
                float progress2 = ((Number) function0.invoke()).floatValue();
                if (!(progress2 < 0.0f)) {
                    f = progress2;
                }
                return Float.valueOf(!(f > 1.0f) ? f : 1.0f);
        }
        // Only kinds 4–6 reach this line, each with true.
        return result;
    }
}
