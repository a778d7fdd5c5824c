/*
 * Measures a single child for a layout whose size is held in two mutable int states. Each state's
 * value is combined with the incoming constraint bits, and the child is measured once under
 * constraints built from those results. The layout then takes the placeable's 郑 and 王 values as
 * its size and hands the placeable to a PlacementLambda for placement. The vertical flag decides
 * where the minimum dimensions come from.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;

import kotlin.jvm.functions.Function3;

public final class BoxMeasureLambda implements Function3 {
    public final boolean vertical;
    public final MutableIntState widthState;
    public final MutableIntState heightState;

    public BoxMeasureLambda(boolean vertical, MutableIntState widthState, MutableIntState heightState) {
        this.vertical = vertical;
        this.widthState = widthState;
        this.heightState = heightState;
    }

    @Override
    public final Object invoke(Object scope, Object measurable, Object constraints) {
        MeasureScope measureScope;
        Measurable measurableItem;
        Constraints constraintsItem;
        int width, height, minWidth, minHeight;
        long constraintBits;
        long heightConstraintBits;
        measureScope = (MeasureScope) scope;
        measurableItem = (Measurable) measurable;
        constraintsItem = (Constraints) constraints;
        constraintBits = constraintsItem.赵;
        width = ConstraintsKt.郑(widthState.周(), constraintBits);
        heightConstraintBits = constraintsItem.赵;
        height = ConstraintsKt.吴(heightState.周(), heightConstraintBits);
        boolean vertical = this.vertical;
        // When vertical is true, the value computed from widthState supplies both minimums, so a
        // width of 120 gives minWidth and minHeight of 120. Otherwise both minimums are read from
        // the constraint bits through 褚 and 冯.
        minWidth = vertical ? width : Constraints.褚(heightConstraintBits);
        minHeight = !vertical ? Constraints.冯(heightConstraintBits) : width;
        Placeable placeable = measurableItem.喻(Constraints.钱(constraintsItem.赵, minWidth, minHeight, 0, height, 4));
        return MeasureScope.舒(measureScope, placeable.郑, placeable.王, new PlacementLambda(placeable, 8));
    }
}
