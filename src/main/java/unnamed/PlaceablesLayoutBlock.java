/*
 * Hands three Placeables and their coordinate pairs to Placeable.PlacementScope.秦 within the
 * PlacementScope it receives. Variants 0 and 2 offset the leading placeable by half the leftover
 * width and height, skipping it when null, then pass the other two with their stored pairs.
 * Variant 1 and any other value shift the pairing: leadingPlaceable takes the start pair,
 * startPlaceable the end pair, and endPlaceable the width and height fields.
 */
package unnamed;

import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceablesLayoutBlock implements Function1 {
    // selects the placement routine: 0 and 2 center the leading placeable, 1 and others place all three at fixed positions
    public final int variant;
    public final Placeable endPlaceable;
    public final int endPlaceableX;
    public final int endPlaceableY;
    public final int height;
    public final Placeable leadingPlaceable;
    public final Placeable startPlaceable;
    public final int startPlaceableX;
    public final int startPlaceableY;
    public final int width;

    /**
     * Argument order: leading, start x, start y, start placeable, end x, end y, end placeable,
     * width, height, variant.
     */
    public PlaceablesLayoutBlock(Placeable placeable, int i, int i2, Placeable placeable2, int i3, int i4, Placeable placeable3, int i5, int i6, int i7) {
        this.variant = i7;
        this.leadingPlaceable = placeable;
        this.startPlaceableX = i;
        this.startPlaceableY = i2;
        this.startPlaceable = placeable2;
        this.endPlaceableX = i3;
        this.endPlaceableY = i4;
        this.endPlaceable = placeable3;
        this.width = i5;
        this.height = i6;
    }

    /**
     * Same fields as the other constructor, but each placeable comes before its pair: leading,
     * start placeable, start x, start y, end placeable, end x, end y, width, height, variant.
     */
    public PlaceablesLayoutBlock(Placeable placeable, Placeable placeable2, int i, int i2, Placeable placeable3, int i3, int i4, int i5, int i6, int i7) {
        this.variant = i7;
        this.leadingPlaceable = placeable;
        this.startPlaceable = placeable2;
        this.startPlaceableX = i;
        this.startPlaceableY = i2;
        this.endPlaceable = placeable3;
        this.endPlaceableX = i3;
        this.endPlaceableY = i4;
        this.width = i5;
        this.height = i6;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        int i2 = this.height;
        int i3 = this.width;
        Placeable placeable = this.endPlaceable;
        int i4 = this.endPlaceableY;
        int i5 = this.endPlaceableX;
        Placeable placeable2 = this.startPlaceable;
        int i6 = this.startPlaceableY;
        int i7 = this.startPlaceableX;
        Placeable placeable3 = this.leadingPlaceable;
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        switch(i) {
            case 0:
                float f = NavigationBarKt.赵;
                if (placeable3 != null) {
                    // Integer division truncates. Width 100 and height 56 with a 40 by 24
                    // placeable give 30 and 16; width 101 still gives 30.
                    Placeable.PlacementScope.秦(placementScope, placeable3, (i3 - placeable3.width) / 2, (i2 - placeable3.height) / 2);
                }
                Placeable.PlacementScope.秦(placementScope, placeable2, i7, i6);
                Placeable.PlacementScope.秦(placementScope, placeable, i5, i4);
                break;
            case 1:
                // leadingPlaceable is passed here without the null check that variants 0 and 2
                // apply.
                Placeable.PlacementScope.秦(placementScope, placeable3, i7, i6);
                Placeable.PlacementScope.秦(placementScope, placeable2, i5, i4);
                // Here width and height act as the coordinate pair for endPlaceable, not as the
                // size used for centering.
                Placeable.PlacementScope.秦(placementScope, placeable, i3, i2);
                break;
            case 2:
                float f2 = NavigationRailKt.赵;
                if (placeable3 != null) {
                    Placeable.PlacementScope.秦(placementScope, placeable3, (i3 - placeable3.width) / 2, (i2 - placeable3.height) / 2);
                }
                Placeable.PlacementScope.秦(placementScope, placeable2, i7, i6);
                Placeable.PlacementScope.秦(placementScope, placeable, i5, i4);
                break;
            default:
                Placeable.PlacementScope.秦(placementScope, placeable3, i7, i6);
                Placeable.PlacementScope.秦(placementScope, placeable2, i5, i4);
                Placeable.PlacementScope.秦(placementScope, placeable, i3, i2);
                break;
        }
        return unit;
    }
}
