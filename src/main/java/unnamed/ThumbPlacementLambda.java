/*
 * Three-argument lambda holding a float in Dp units and one state object, with classId choosing
 * among three uses. It can measure a child whose layout width comes from the State's float,
 * forward to MineMainScreenKt.lazyItem, or measure a slider thumb and report a value on an
 * alignment line. Both measuring branches size their layout from a Placeable and place it with a
 * PlacementLambda whose second argument fixes the variant.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.VerticalAlignmentLine;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.util.MathHelpersKt;

import com.lordevan.app.ui.screens.mine.MineMainScreenKt;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function3;

public final class ThumbPlacementLambda implements Function3 {

    // 0: width interpolated from a state fraction
    // 1: lazy list item content
    // otherwise: slider thumb measurement
    public final int classId;
    public final float dp;
    public final Object state;

    public ThumbPlacementLambda(float f, int n, Object state) {
        this.classId = n;
        this.dp = f;
        this.state = state;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        switch (this.classId) {
            case 0: {
                State state = (State) this.state;
                MeasureScope measureScope = (MeasureScope) object;
                Measurable measurable = (Measurable) object2;
                Constraints constraints = (Constraints) object3;
                // n is the child's result for Constraints.王 of the incoming constraints, and n2 is
                // the scope's 郭 applied to dp. The State's float and these two values then go to
                // MathHelpersKt.孙 to give the layout width.
                int n = measurable.邹(Constraints.王(constraints.value));
                int n2 = measureScope.郭(this.dp);
                int n3 = MathHelpersKt.孙(((Number) state.getValue()).floatValue(), n2, n);
                Placeable placeable = measurable.喻(constraints.value);
                int n4 = placeable.height;
                PlacementLambda placementLambda = new PlacementLambda(placeable, 10);
                // Height follows the measured child, while width is n3.
                return measureScope.廉(n3, n4, MapsKt.钱(), placementLambda);
            }
            case 1:
                return MineMainScreenKt.lazyItem(this.dp, (MutableState) this.state, (LazyItemScope) object,
                        (Composer) object2, (Integer) object3);
            default: {
                SliderState sliderState = (SliderState) this.state;
                MeasureScope measureScope = (MeasureScope) object;
                Measurable measurable = (Measurable) object2;
                Constraints constraints = (Constraints) object3;
                SliderDefaults sliderDefaults = SliderDefaults.INSTANCE;
                Placeable placeable = measurable.喻(constraints.value);
                boolean bl = Dp.钱(this.dp, Float.NaN);
                // When Dp.钱 returns true for dp and NaN, the value is half the thumb's cross size:
                // half its width for a Vertical slider, otherwise half its height. For example, a
                // 20×40 horizontal thumb gives 20. Otherwise the value is dp passed through 郭.
                int n = bl ? (sliderState.蒋 == Orientation.Vertical ? placeable.width / 2 : placeable.height / 2) : measureScope.郭(this.dp);
                int n5 = placeable.width;
                int n6 = placeable.height;
                VerticalAlignmentLine line = SliderKt.郑;
                Integer n7 = n;
                // The layout matches the thumb's size and attaches n to SliderKt.郑 through a
                // one-pair map.
                return measureScope.廉(n5, n6, MapsKt.吴(new Pair<>(line, n7)), new PlacementLambda(placeable, 19));
            }
        }
    }
}
