/*
 * Three callbacks over one SliderState, chosen by kind. Kind 0 stores a measured IntSize in two
 * int state fields. Kind 1 clamps a float to the state's range, snaps it to the nearest step tick,
 * publishes it if it differs from 李(), and returns whether it did. Any other kind resets the state
 * through 钱(0) and then invokes 杨.
 */
package unnamed;

import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.util.MathHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.RangesKt;

public final class SliderStateUpdater implements Function1 {
    public final int kind;
    public final SliderState state;

    public SliderStateUpdater(SliderState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                IntSize intSize = (IntSize) arg;
                float sliderConstant = SliderKt.赵;
                // The upper 32 bits of the packed long go to 褚 and the lower 32 bits to 卫; for
                // example, 0x0000006400000032 yields 100 and 50.
                long packedSize = intSize.赵;
                ((SnapshotMutableIntStateImpl) this.state.褚).秦((int) (packedSize >> 32));
                ((SnapshotMutableIntStateImpl) this.state.卫).秦((int) (packedSize & 4294967295L));
                return Unit.INSTANCE;
            case 1:
                float value = ((Float) arg).floatValue();
                float sliderConstant2 = SliderKt.赵;
                SliderState sliderState = this.state;
                ClosedRange range = sliderState.孙;
                // The value is clamped to range start..end first, so snapping only sees input
                // inside the range.
                float snapped = RangesKt.coerceIn(value, ((Number) range.getStart()).floatValue(), ((Number) range.getEndInclusive()).floatValue());
                int steps = sliderState.赵;
                boolean changed = false;
                if (steps > 0) {
                    // steps ticks lie strictly between the two ends, giving steps + 1 segments and
                    // steps + 2 candidate values. If steps is Integer.MAX_VALUE, the sum overflows
                    // to a negative number and snapping is skipped.
                    int segments = steps + 1;
                    if (segments >= 0) {
                        // Snap to the nearest tick; the initial distance bound is unbounded.
                        float minDistance = Float.MAX_VALUE;
                        float closest = snapped;
                        int tick = 0;
                        while (true) {
                            float tickValue = MathHelpersKt.lerp(((Number) range.getStart()).floatValue(), ((Number) range.getEndInclusive()).floatValue(), (float) tick / segments);
                            float distance = tickValue - snapped;
                            // Because the test is <=, a later tick wins a tie. With range 0..1 and
                            // steps 3, the ticks are 0, 0.25, 0.5, 0.75 and 1, so 0.6 snaps to 0.5
                            // while 0.625 snaps to 0.75.
                            if (Math.abs(distance) <= minDistance) {
                                minDistance = Math.abs(distance);
                                closest = tickValue;
                            }
                            if (tick == segments) {
                                snapped = closest;
                                break;
                            }
                            tick++;
                        }
                    }
                }
                // Only a value different from 李() is published: through onChange when it is set,
                // otherwise through the state's own 周, followed by onFinished if present. The
                // Boolean result reports whether this happened.
                if (snapped != sliderState.李()) {
                    if (snapped != sliderState.李()) {
                        Function1 onChange = sliderState.周;
                        if (onChange != null) {
                            onChange.invoke(Float.valueOf(snapped));
                        } else {
                            sliderState.周(snapped);
                        }
                    }
                    Function0 onFinished = sliderState.钱;
                    if (onFinished != null) {
                        onFinished.invoke();
                    }
                    changed = true;
                }
                return Boolean.valueOf(changed);
            default:
                // The offset is only cast; the state is reset through 钱(0.0f) before 杨 is invoked,
                // and 杨 must be non-null.
                Offset offset = (Offset) arg;
                this.state.钱(0.0f);
                this.state.杨.invoke();
                return Unit.INSTANCE;
        }
    }
}
