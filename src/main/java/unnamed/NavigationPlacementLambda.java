/*
 * Places up to four measured children once layout has measured them. caseIndex 0 takes the code
 * after the switch, which uses NavigationBarKt values and Density.郭; any other index uses
 * NavigationRailKt values and Density.祝. Both branches add bottomOffset to every y and centre the
 * optional first child horizontally. They place the second child only when hasSecondary is true or
 * secondaryOffset is non-zero, and always place the third and fourth children at their stored
 * offsets.
 */
package unnamed;

import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class NavigationPlacementLambda implements Function1 {
    public final int caseIndex;
    public final int containerWidth;
    public final Placeable firstPlaceable;
    public final Placeable fourthPlaceable;
    public final int fourthOffsetX;
    public final float fourthOffsetY;
    public final boolean hasSecondary;
    public final MeasureScope measureScope;
    public final float bottomOffset;
    public final Placeable secondPlaceable;
    public final int secondOffsetX;
    public final float secondaryOffset;
    public final Placeable thirdPlaceable;
    public final int thirdOffsetX;
    public final float thirdOffsetY;
    public final float topOffset;

    /**
     * caseIndex is the last constructor argument, unlike its place in the field list. The other
     * arguments map in order onto the fields assigned below.
     */
    public NavigationPlacementLambda(Placeable placeable, boolean bl, float f2, Placeable placeable2, int n, float f3, float f4, Placeable placeable3, int n2, float f5, Placeable placeable4, int n3, float f6, int n4, MeasureScope measureScope, int n5) {
        this.caseIndex = n5;
        this.firstPlaceable = placeable;
        this.hasSecondary = bl;
        this.secondaryOffset = f2;
        this.secondPlaceable = placeable2;
        this.secondOffsetX = n;
        this.topOffset = f3;
        this.bottomOffset = f4;
        this.thirdPlaceable = placeable3;
        this.thirdOffsetX = n2;
        this.thirdOffsetY = f5;
        this.fourthPlaceable = placeable4;
        this.fourthOffsetX = n3;
        this.fourthOffsetY = f6;
        this.containerWidth = n4;
        this.measureScope = measureScope;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Object object2 = this.measureScope;
        int n2 = this.containerWidth;
        float f2 = this.fourthOffsetY;
        int n3 = this.fourthOffsetX;
        Placeable placeable = this.fourthPlaceable;
        float f3 = this.thirdOffsetY;
        int n4 = this.thirdOffsetX;
        Placeable placeable2 = this.thirdPlaceable;
        float f4 = this.bottomOffset;
        float f5 = this.topOffset;
        int n5 = this.secondOffsetX;
        Placeable placeable3 = this.secondPlaceable;
        float f6 = this.secondaryOffset;
        boolean bl = this.hasSecondary;
        Placeable placeable4 = this.firstPlaceable;
        switch (n) {
            default: {
                object = (Placeable.PlacementScope)((Object)object);
                float f7 = NavigationRailKt.赵;
                // A null first placeable is skipped. Its x is containerWidth minus its 郑 value,
                // halved with integer division: 101 and 24 give 77 / 2 = 38. Its y is the third
                // offset less the converted NavigationRailKt.周, plus bottomOffset, made an int by
                // MathKt.钱.
                if (placeable4 != null) {
                    Placeable.PlacementScope.秦((Placeable.PlacementScope)object, placeable4, (n2 - placeable4.郑) / 2, MathKt.钱(f3 - ((Density)object2).祝(NavigationRailKt.周) + f4));
                }
                // With hasSecondary false and secondaryOffset 0.0, the second child is not placed
                // at all. Any non-zero offset, even a negative one, places it at topOffset plus
                // bottomOffset.
                if (bl || f6 != 0.0f) {
                    Placeable.PlacementScope.秦((Placeable.PlacementScope)object, placeable3, n5, MathKt.钱(f5 + f4));
                }
                Placeable.PlacementScope.秦((Placeable.PlacementScope)object, placeable2, n4, MathKt.钱(f3 + f4));
                Placeable.PlacementScope.秦((Placeable.PlacementScope)object, placeable, n3, MathKt.钱(f2 + f4));
                return unit;
            }
            case 0: 
        }
        object = (Placeable.PlacementScope)((Object)object);
        float f7 = NavigationBarKt.赵;
        if (placeable4 != null) {
            // Same centring as the rail branch; only the constant NavigationBarKt.周 and the
            // conversion through 郭 instead of 祝 differ.
            Placeable.PlacementScope.秦((Placeable.PlacementScope)object, placeable4, (n2 - placeable4.郑) / 2, MathKt.钱(f3 - ((Density)object2).郭(NavigationBarKt.周) + f4));
        }
        if (bl || f6 != 0.0f) {
            Placeable.PlacementScope.秦((Placeable.PlacementScope)object, placeable3, n5, MathKt.钱(f5 + f4));
        }
        Placeable.PlacementScope.秦((Placeable.PlacementScope)object, placeable2, n4, MathKt.钱(f3 + f4));
        Placeable.PlacementScope.秦((Placeable.PlacementScope)object, placeable, n3, MathKt.钱(f2 + f4));
        return unit;
    }
}
