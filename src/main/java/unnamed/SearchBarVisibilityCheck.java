/*
 * Turns an Animatable's current value, read through 李(), into a boolean. caseIndex 0 gives true
 * only when the value is exactly 1.0. Any other index gives true as soon as the value exceeds 0.0.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.material3.SearchBarKt;

import kotlin.jvm.functions.Function0;

public final class SearchBarVisibilityCheck implements Function0 {
    public final int caseIndex;
    public final Animatable animatable;

    public SearchBarVisibilityCheck(Animatable animatable, int n) {
        this.caseIndex = n;
        this.animatable = animatable;
    }

    @Override
    public final Object invoke() {
        int n = this.caseIndex;
        boolean bl = false;
        Object object = this.animatable;
        switch (n) {
            default: {
                float f = SearchBarKt.赵;
                object = (Number)((Animatable)object).李();
                // A value of 0.4 gives true here but false in case 0; 0.0 itself and negative
                // values give false.
                if (((Number)object).floatValue() > 0.0f) {
                    bl = true;
                }
                return bl;
            }
            case 0: 
        }
        float f = SearchBarKt.赵;
        object = (Number)((Animatable)object).李();
        // This is an exact float comparison, so 0.999 gives false and only a value that has fully
        // reached 1.0 passes.
        if (((Number)object).floatValue() == 1.0f) {
            bl = true;
        }
        return bl;
    }
}
