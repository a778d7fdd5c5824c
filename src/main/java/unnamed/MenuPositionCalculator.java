/*
 * Computes where an anchored dropdown menu should sit and writes the result into an integer state.
 * On each invocation it reads the visible window frame from the calculator's View and the anchor
 * bounds from a state holding layout coordinates. It then hands both, with the alignment, to
 * ExposedDropdownMenuKt.赵. The method returns Unit, and its only effect is passing that result to
 * menuPosition.秦.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.material3.WindowBoundsCalculator;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.RectKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.IntSizeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MenuPositionCalculator implements Function0 {
    public final WindowBoundsCalculator calculator;
    public final int alignment;
    public final MutableState anchorCoordinates;
    public final MutableIntState menuPosition;

    public MenuPositionCalculator(
            WindowBoundsCalculator calculator,
            int alignment,
            MutableState anchorCoordinates,
            MutableIntState menuPosition) {
        this.calculator = calculator;
        this.alignment = alignment;
        this.anchorCoordinates = anchorCoordinates;
        this.menuPosition = menuPosition;
    }

    @Override
    public final Object invoke() {
        View view = calculator.赵;
        Rect rect = new Rect();
        // getWindowVisibleDisplayFrame fills rect in place, and its four edges are then copied
        // unchanged into a Compose IntRect.
        view.getWindowVisibleDisplayFrame(rect);
        IntRect intRect = new IntRect(rect.left, rect.top, rect.right, rect.bottom);
        LayoutCoordinates layoutCoordinates = (LayoutCoordinates) anchorCoordinates.getValue();
        // The anchor stays at Rect.周 when no coordinates are stored or 周() returns false.
        // Otherwise the rect starts at the position returned by 朱(0L) and takes its size from 赵(),
        // converted through IntSizeKt.周.
        androidx.compose.ui.geometry.Rect anchorBounds = androidx.compose.ui.geometry.Rect.周;
        if (layoutCoordinates != null && layoutCoordinates.周()) {
            long anchorPosition = layoutCoordinates.朱(0L);
            anchorBounds = RectKt.赵(anchorPosition, IntSizeKt.周(layoutCoordinates.赵()));
        }
        int position = ExposedDropdownMenuKt.赵(intRect, anchorBounds, alignment);
        menuPosition.秦(position);
        return Unit.INSTANCE;
    }
}
