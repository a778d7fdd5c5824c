/*
 * Adapts a Compose two-argument callback to one of two ComRowInfoKt render calls, keeping the
 * captured text, long value and changed flags and choosing the call by kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.lordevan.app.ui.components.common.ComRowInfoKt;

import kotlin.jvm.functions.Function2;

public final class ComRowLambda implements Function2 {
    public final int kind;
    public final int changed;
    public final String text;
    public final long value;

    /**
     * The first int is stored as changed and the second as kind, the reverse of the field order;
     * kind 0 selects renderLabel and every other value selects renderLabelWithIcon.
     */
    public ComRowLambda(int n, int n2, long l, String string) {
        kind = n2;
        changed = n;
        text = string;
        value = l;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (kind) {
            case 0 -> {
                Composer composer = (Composer) object;
                // Unboxing a null second argument would throw NullPointerException before any
                // rendering.
                int n = (Integer) object2;
                return ComRowInfoKt.renderLabel(changed, text, value, composer, n);
            }
            default -> {
                Composer composer = (Composer) object;
                int n = (Integer) object2;
                return ComRowInfoKt.renderLabelWithIcon(changed, text, value, composer, n);
            }
        }
    }
}
