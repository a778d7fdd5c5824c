/*
 * Each invoke creates a new SliderState from the captured value, step count, finish callback and
 * value range. Nothing is cached, so a caller that wants one shared state must keep the first
 * result itself.
 */
package unnamed;

import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.ClosedFloatingPointRange;

public final class SliderStateFactory implements Function0 {
    public final float value;
    public final int steps;
    public final Function0 onValueChangeFinished;
    public final ClosedFloatingPointRange valueRange;

    public SliderStateFactory(float value, int steps, Function0 onValueChangeFinished,
            ClosedFloatingPointRange valueRange) {
        this.value = value;
        this.steps = steps;
        this.onValueChangeFinished = onValueChangeFinished;
        this.valueRange = valueRange;
    }

    @Override
    public final Object invoke() {
        float unusedValue = SliderKt.赵;
        return new SliderState(value, steps, onValueChangeFinished, valueRange);
    }
}
