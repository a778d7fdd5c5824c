/*
 * Places one Placeable captured at construction, with an integer code choosing which
 * Placeable.PlacementScope helper runs. Most codes call 秦 or 沈 at offset (0, 0), and code 14 calls
 * 施 with extra arguments. Code 12 computes its own packed offset from the scope's layout
 * direction. Every call casts its argument to Placeable.PlacementScope and returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.input.TextFieldDecorator;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.TooltipKt;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Placement block for a single {@link Placeable}; {@link #kind} selects how it is placed.
 */
public final class PlacementLambda implements Function1 {
    /**
     * Selects the branch. Values outside 0 to 26, negative ones included, run the default branch,
     * which calls 秦.
     */
    public final int kind;
    /**
     * The child to position. Every branch places this same object, and nothing replaces it after
     * construction.
     */
    public final Placeable placeable;

    public PlacementLambda(Placeable placeable, int i) {
        this.kind = i;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        Placeable placeable = this.placeable;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // The codes differ only in which helper they use. Codes 0, 2, 4, 7, 9, 11, 17, 22,
                // 23 and the default call 秦; codes 1, 3, 5, 6, 8, 10, 13, 15, 16, 18 to 21 and 24
                // to 26 call 沈. All of them pass (0, 0).
                Placeable.PlacementScope.秦((Placeable.PlacementScope) o, placeable, 0, 0);
                return unit;
            case 1:
                {
                    Placeable.PlacementScope scope = (Placeable.PlacementScope) o;
                    float appBarValue = AppBarKt.赵;
                    Placeable.PlacementScope.沈(scope, placeable, 0, 0);
                    return unit;
                }
            case 2:
                Placeable.PlacementScope.秦((Placeable.PlacementScope) o, placeable, 0, 0);
                return unit;
            case 3:
                // Code 3 is the placement block that case 2 of ComposeLambdaDispatcher builds.
                Placeable.PlacementScope.沈((Placeable.PlacementScope) o, placeable, 0, 0);
                return unit;
            case 4:
                {
                    Placeable.PlacementScope scope = (Placeable.PlacementScope) o;
                    TextFieldDecorator textFieldDecorator = BasicTextFieldKt.赵;
                    Placeable.PlacementScope.秦(scope, placeable, 0, 0);
                    return unit;
                }
            case 5:
                Placeable.PlacementScope.沈((Placeable.PlacementScope) o, placeable, 0, 0);
                return unit;
            case 6:
                Placeable.PlacementScope.沈((Placeable.PlacementScope) o, placeable, 0, 0);
                return unit;
            case 7:
                Placeable.PlacementScope.秦((Placeable.PlacementScope) o, placeable, 0, 0);
                return unit;
            case 8:
                Placeable.PlacementScope.沈((Placeable.PlacementScope) o, placeable, 0, 0);
                return unit;
            case 9:
                Placeable.PlacementScope.秦((Placeable.PlacementScope) o, placeable, 0, 0);
                return unit;
            case 10:
                Placeable.PlacementScope.沈((Placeable.PlacementScope) o, placeable, 0, 0);
                return unit;
            case 11:
                Placeable.PlacementScope.秦((Placeable.PlacementScope) o, placeable, 0, 0);
                return unit;
            case 12:
                {
                    // In right-to-left layouts the child is placed against the right edge
                    Placeable.PlacementScope scope = (Placeable.PlacementScope) o;
                    // Both conditions must hold: the direction differs from Ltr and scope.陈() is
                    // nonzero. When scope.陈() is 0, the else branch runs even in a right-to-left
                    // layout.
                    if (scope.王() != LayoutDirection.Ltr && scope.陈() != 0) {
                        // The difference is computed as an int, widened to long, then shifted into
                        // the upper 32 bits, leaving the lower half zero. For scope.陈() 300 and
                        // placeable.郑 120, the upper half holds 180.
                        long offset = (long) (scope.陈() - placeable.郑) << 32;
                        // Both branches make the same two calls in the same order, 周 and then 任
                        // with 0.0F and null. They differ only in the packed value given to
                        // IntOffset.李 alongside placeable.褚.
                        Placeable.PlacementScope.周(scope, placeable);
                        placeable.任(IntOffset.李(offset, placeable.褚), 0.0F, null);
                    } else {
                        Placeable.PlacementScope.周(scope, placeable);
                        // 0L leaves the upper half zero, the same packed value that the
                        // left-to-right path uses.
                        placeable.任(IntOffset.李(0L, placeable.褚), 0.0F, null);
                    }
                    return unit;
                }
            case 13:
                Placeable.PlacementScope.沈((Placeable.PlacementScope) o, placeable, 0, 0);
                return unit;
            case 14:
                // This is the only branch that uses 施; it passes null and 12 after the (0, 0)
                // position.
                Placeable.PlacementScope.施((Placeable.PlacementScope) o, this.placeable, 0, 0, null, 12);
                return unit;
            case 15:
                Placeable.PlacementScope.沈((Placeable.PlacementScope) o, placeable, 0, 0);
                return unit;
            case 16:
                Placeable.PlacementScope.沈((Placeable.PlacementScope) o, placeable, 0, 0);
                return unit;
            case 17:
                Placeable.PlacementScope.秦((Placeable.PlacementScope) o, placeable, 0, 0);
                return unit;
            case 18:
                {
                    Placeable.PlacementScope scope = (Placeable.PlacementScope) o;
                    // Codes 18 and 19 run identical steps. Code 18 is the one that
                    // ComposeLambdaDispatcher's default branch builds.
                    SliderDefaults defaults = SliderDefaults.INSTANCE;
                    Placeable.PlacementScope.沈(scope, placeable, 0, 0);
                    return unit;
                }
            case 19:
                {
                    Placeable.PlacementScope scope = (Placeable.PlacementScope) o;
                    SliderDefaults defaults = SliderDefaults.INSTANCE;
                    Placeable.PlacementScope.沈(scope, placeable, 0, 0);
                    return unit;
                }
            case 20:
                Placeable.PlacementScope.沈((Placeable.PlacementScope) o, placeable, 0, 0);
                return unit;
            case 21:
                Placeable.PlacementScope.沈((Placeable.PlacementScope) o, placeable, 0, 0);
                return unit;
            case 22:
                Placeable.PlacementScope.秦((Placeable.PlacementScope) o, placeable, 0, 0);
                return unit;
            case 23:
                Placeable.PlacementScope.秦((Placeable.PlacementScope) o, placeable, 0, 0);
                return unit;
            case 24:
                Placeable.PlacementScope.沈((Placeable.PlacementScope) o, placeable, 0, 0);
                return unit;
            case 25:
                Placeable.PlacementScope.沈((Placeable.PlacementScope) o, placeable, 0, 0);
                return unit;
            case 26:
                {
                    Placeable.PlacementScope scope = (Placeable.PlacementScope) o;
                    PaddingValuesImpl plainTooltipContentPadding = TooltipKt.赵;
                    Placeable.PlacementScope.沈(scope, placeable, 0, 0);
                    return unit;
                }
            default:
                // Reached for any code above 26 or below 0.
                Placeable.PlacementScope.秦((Placeable.PlacementScope) o, placeable, 0, 0);
                return unit;
        }
    }
}
