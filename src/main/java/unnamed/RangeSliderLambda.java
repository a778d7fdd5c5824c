/*
 * Wraps three callbacks over one RangeSliderState, picked by mode. Mode 0 runs the optional
 * Function0 stored in 钱, and the other modes copy a measured IntSize into two float states each.
 */
package unnamed;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RangeSliderLambda implements Function1 {
    public final int mode;
    public final RangeSliderState sliderState;

    public RangeSliderLambda(RangeSliderState rangeSliderState, int i) {
        this.mode = i;
        this.sliderState = rangeSliderState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ((Boolean) obj).getClass();
                // The Boolean argument is ignored; when 钱 is null nothing runs.
                Function0 function0 = this.sliderState.钱;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                long j = ((IntSize) obj).packedValue;
                // Each half of the packed size is widened to float: the value (200 << 32) | 48
                // stores 200.0 in 陈 and 48.0 in 褚.
                float sliderConstant = SliderKt.赵;
                // high 32 bits hold the width, low 32 bits the height
                ((SnapshotMutableFloatStateImpl) this.sliderState.陈).setFloatValue((int) (j >> 32));
                ((SnapshotMutableFloatStateImpl) this.sliderState.褚).setFloatValue((int) (j & 0xffffffffL));
                return Unit.INSTANCE;
            default:
                // Any mode other than 0 or 1 writes the same two halves into 王 and 冯 instead.
                long j2 = ((IntSize) obj).packedValue;
                float sliderConstant2 = SliderKt.赵;
                ((SnapshotMutableFloatStateImpl) this.sliderState.王).setFloatValue((int) (j2 >> 32));
                ((SnapshotMutableFloatStateImpl) this.sliderState.冯).setFloatValue((int) (j2 & 0xffffffffL));
                return Unit.INSTANCE;
        }
    }
}
