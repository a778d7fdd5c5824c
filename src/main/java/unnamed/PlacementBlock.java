/*
 * Places one Placeable into the PlacementScope it is given through Placeable.PlacementScope.沈. In
 * mode 1, which the three-argument constructor always sets, the two ints act as an outer width and
 * height and the placeable is centered in them. Every other mode places the placeable at the two
 * ints directly.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class PlacementBlock implements Function1 {
    public final int offsetX;
    public final Placeable placeable;
    public final int offsetY;
    public final int mode;

    /**
     * Mode is the last argument; modes 0, 2 and higher all behave the same way.
     */
    public PlacementBlock(Placeable placeable, int i, int i2, int i3) {
        this.mode = i3;
        this.placeable = placeable;
        this.offsetX = i;
        this.offsetY = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                Placeable.PlacementScope.沈((Placeable.PlacementScope) obj, this.placeable, this.offsetX, this.offsetY);
                return unit;
            case 1:
                // centers the placeable inside the given width and height
                Placeable.PlacementScope.沈((Placeable.PlacementScope) obj, this.placeable, MathKt.钱((this.offsetX - this.placeable.郑) / 2.0f), MathKt.钱((this.offsetY - this.placeable.王) / 2.0f));
                return unit;
            default:
                Placeable.PlacementScope.沈((Placeable.PlacementScope) obj, this.placeable, this.offsetX, this.offsetY);
                return unit;
        }
    }

    /**
     * The argument order differs from the other constructor: width, height, then the placeable,
     * with mode fixed at 1.
     */
    public PlacementBlock(int i, int i2, Placeable placeable) {
        this.mode = 1;
        this.offsetX = i;
        this.placeable = placeable;
        this.offsetY = i2;
    }
}
