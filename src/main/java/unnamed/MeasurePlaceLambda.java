/*
 * Function3 that works in one of two ways, chosen by kind. It either forwards a Modifier, Composer
 * and Integer to ClickableKt.赵 together with the held function, or acts as a measure block. As a
 * measure block it reads a Dp from the function on each call, measures the child with adjusted
 * constraints and lays it out at the child's own 郑 and 王.
 */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class MeasurePlaceLambda implements Function3 {
    public final int kind;
    public final Function0 function;

    public MeasurePlaceLambda(int kind, Function0 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int minHeightPx;
        switch (this.kind) {
            case 0:
                return ClickableKt.赵(this.function, (Modifier) first, (Composer) second, (Integer) third);
            default:
                MeasureScope measureScope = (MeasureScope) first;
                Measurable measurable = (Measurable) second;
                // The long held in the Constraints' 赵 field is what 吴 and 钱 below receive.
                long constraints = ((Constraints) third).赵;
                // The function is invoked on every measure pass, so a changed Dp takes effect on
                // the next measurement.
                float dpValue = ((Dp) this.function.invoke()).郑;
                // An unspecified (NaN) Dp falls back to zero.
                if (Dp.钱(dpValue, Float.NaN)) {
                    minHeightPx = 0;
                } else {
                    minHeightPx = measureScope.郭(dpValue);
                }
                Placeable placeable = measurable.喻(Constraints.钱(constraints, 0, 0, ConstraintsKt.吴(minHeightPx, constraints), 0, 11));
                return MeasureScope.舒(measureScope, placeable.郑, placeable.王, new PlacementLambda(placeable, 21));
        }
    }
}
