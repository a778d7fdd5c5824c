/*
 * Picks a text style: primaryStyle only when enabled and the progress state is below 0.5,
 * otherwise fallbackStyle.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;

public final class TextStyleSelector implements Function0 {

    public final boolean enabled;

    public final TextStyle primaryStyle;

    public final TextStyle fallbackStyle;

    /**
     * Read on each call, so the choice tracks the state's current value.
     */
    public final State progress;

    public TextStyleSelector(boolean enabled, TextStyle primaryStyle, TextStyle fallbackStyle, State state) {
        this.enabled = enabled;
        this.primaryStyle = primaryStyle;
        this.fallbackStyle = fallbackStyle;
        this.progress = state;
    }

    @Override
    public final Object invoke() {
        // The test is strict, so progress exactly 0.5 already yields fallbackStyle.
        if (this.enabled && ((Number) this.progress.getValue()).floatValue() < 0.5f) {
            return this.primaryStyle;
        }
        return this.fallbackStyle;
    }
}
