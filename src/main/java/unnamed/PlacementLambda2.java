/*
 * Passes positions for three children through the placement scope. The first two children come
 * from the list and the third is the separately held placeable, and lambdaId decides whether the
 * offsets grow along x or along y.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementLambda2 implements Function1 {
    // 0 places side by side horizontally, any other id stacks vertically
    public final int lambdaId;
    public final Placeable placeable;
    /**
     * Must hold at least two entries, otherwise get(1) throws IndexOutOfBoundsException.
     */
    public final ArrayList placeables;

    public PlacementLambda2(ArrayList arrayList, Placeable placeable, int i) {
        this.lambdaId = i;
        this.placeables = arrayList;
        this.placeable = placeable;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.lambdaId) {
            case 0:
                // The second item's x argument is the first item's width, and the extra
                // placeable's x is that width minus half its own width; a first width of 100 and a
                // placeable width of 24 give 100 - 12 = 88.
                Placeable.PlacementScope.沈((Placeable.PlacementScope) obj, (Placeable) this.placeables.get(0), 0, 0);
                ((Placeable.PlacementScope) obj).蒋((Placeable) this.placeables.get(1), ((Placeable) this.placeables.get(0)).width, 0, 0.0f);
                ((Placeable.PlacementScope) obj).蒋(this.placeable, ((Placeable) this.placeables.get(0)).width - this.placeable.width / 2, 0, 0.0f);
                return unit;
            default:
                // Same arithmetic on heights: a first height of 50 and a placeable height of 9
                // give y = 50 - 4 = 46 through integer division.
                Placeable.PlacementScope.沈((Placeable.PlacementScope) obj, (Placeable) this.placeables.get(0), 0, 0);
                ((Placeable.PlacementScope) obj).蒋((Placeable) this.placeables.get(1), 0, ((Placeable) this.placeables.get(0)).height, 0.0f);
                ((Placeable.PlacementScope) obj).蒋(this.placeable, 0, ((Placeable) this.placeables.get(0)).height - this.placeable.height / 2, 0.0f);
                return unit;
        }
    }
}
