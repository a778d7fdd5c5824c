/*
 * Composable lambda that forwards eleven captured values and the incoming Composer to
 * SliderDefaults.赵, then returns Unit. Unlike the other wrappers in this package, it stores no
 * changed flags and passes none. The int argument of invoke is unboxed and dropped, so the call's
 * behavior depends only on what was captured at construction.
 */
package unnamed;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RangeSliderWrapper implements Function2 {
    /**
     * The defaults object itself is passed as the first argument of the static call.
     */
    public final SliderDefaults defaults;
    public final RangeSliderState state;
    public final float trackWidth;
    public final Modifier modifier;
    public final boolean enabled;
    public final SliderColors colors;
    public final Function2 startThumb;
    /**
     * The only Function3 among the captured lambdas; startThumb is a Function2.
     */
    public final Function3 endThumb;
    public final float startValue;
    public final float endValue;
    /**
     * Forwarded without any range check in this class.
     */
    public final int steps;

    public RangeSliderWrapper(SliderDefaults defaults, RangeSliderState state, float trackWidth,
                              Modifier modifier, boolean enabled, SliderColors colors,
                              Function2 startThumb, Function3 endThumb, float startValue, float endValue, int steps) {
        this.defaults = defaults;
        this.state = state;
        this.trackWidth = trackWidth;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.startThumb = startThumb;
        this.endThumb = endThumb;
        this.startValue = startValue;
        this.endValue = endValue;
        this.steps = steps;
    }

    /**
     * Throws ClassCastException if composer is not a Composer or changed is not a Number, and
     * NullPointerException if changed is null.
     */
    @Override public Object invoke(Object composer, Object changed) {
        Composer typedComposer = (Composer) composer;
        ((Number) changed).intValue();
        // The arguments follow field declaration order exactly, with the Composer appended last.
        SliderDefaults.赵(this.defaults,
                this.state,this.trackWidth,
                this.modifier,this.enabled,
                this.colors,
                this.startThumb,this.endThumb,
                this.startValue,this.endValue,this.steps,typedComposer);
        return Unit.INSTANCE;
    }
}
