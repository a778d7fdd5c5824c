/*
 * Supplies a FloatProducer whose kind is fixed at construction and whose single method ends with
 * the constant 0.0f.
 */
package unnamed;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.internal.FloatProducer;

public final class NavDrawerFloatProducer implements FloatProducer {
    /**
     * Any value other than 0 takes the default branch in 孙().
     */
    public final int kind;

    public NavDrawerFloatProducer(int i) {
        this.kind = i;
    }

    @Override
    public final float 孙() {
        // every kind produces 0
        switch(this.kind) {
            case 0:
                break;
            default:
                TweenSpec tweenSpec = NavigationDrawerKt.赵;
                break;
        }
        return 0.0f;
    }
}
