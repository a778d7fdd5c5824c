/*
 * Writes into one MutableIntState in response to a callback value, with classId choosing the rule.
 * The rules are: increment, set to 2 on an Offset, copy an Integer, take an IntSize's width, or
 * set -1 once an Animatable sits at its target. The argument's own value is ignored in branches 0,
 * 1 and 3.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntStateUpdater implements Function1 {

    public final int classId;
    public final MutableIntState state;

    public IntStateUpdater(MutableIntState iState, int n) {
        this.classId = n;
        this.state = iState;
    }

    @Override
    public final Object invoke(Object object) {
       switch (this.classId) {
            case 0: {
                ((Integer)object).intValue();
                // Adds one per call whatever Integer arrives; for example, three calls take 0 to
                // 3.
                this.state.setIntValue(this.state.getIntValue() + 1);
                return Unit.INSTANCE;
            }
            case 1: {
                Offset offset = (Offset) object;
                // Any Offset, including the origin, sets the state to 2; case 3 does the same.
                this.state.setIntValue(2);
                return Unit.INSTANCE;
            }
            case 2: {
                this.state.setIntValue((Integer) object);
                return Unit.INSTANCE;
            }
            case 3: {
                Offset offset = (Offset) object;
                this.state.setIntValue(2);
                return Unit.INSTANCE;
            }
            case 4: {
                IntSize size = (IntSize) object;
                // the upper 32 bits hold the width
                this.state.setIntValue((int) (size.getPackedValue() >> 32));
                return Unit.INSTANCE;
            }
            case 5: {
                // Same width extraction as case 4. For example, a 120×40 size packs to (120 << 32)
                // | 40 and shifts down to 120.
                this.state.setIntValue((int) (((IntSize) object).getPackedValue() >> 32));
                return Unit.INSTANCE;
            }
            case 6: {
                this.state.setIntValue((int) (((IntSize) object).getPackedValue() >> 32));
                return Unit.INSTANCE;
            }
            case 7: {
                // reset once the animation has reached its target
                Animatable animatable = (Animatable) object;
                float first = ((Number) animatable.getValue()).floatValue();
                float second = ((Number) animatable.getTargetValue()).floatValue();
                // The reset to -1 happens only when the current value equals the target exactly.
                // While any difference remains, the state is left as it is.
                if (first == second) {
                    this.state.setIntValue(-1);
                }
                return Unit.INSTANCE;
            }
            default: {
                Animatable animatable = (Animatable) object;
                Offset v_st = (Offset) animatable.getValue();
                Offset v_end = (Offset) animatable.getTargetValue();
                // Compares the packed longs of the two Offsets, so both coordinates must match for
                // the reset.
                if (v_st.getPackedValue() == v_end.getPackedValue()) {
                    this.state.setIntValue(-1);
                }
                return Unit.INSTANCE;
            }
       }
    }
}
