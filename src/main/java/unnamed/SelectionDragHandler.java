/*
 * Drag callback for text selection that forwards to a SelectionManager. It converts the new and
 * previous positions with the same layout coordinates and passes the touch-mode flag to the
 * manager. It then returns the manager's result for the two converted positions, the handle flag
 * and the adjustment.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function6;

public final class SelectionDragHandler implements Function6 {
    public final SelectionManager factory;

    public SelectionDragHandler(SelectionManager selectionManager) {
        this.factory = selectionManager;
    }

    @Override // kotlin.jvm.functions.Function6
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        boolean inTouchMode = (Boolean) obj;
        LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj2;
        long newPosition = ((Offset) obj3).packedValue;
        long previousPosition = ((Offset) obj4).packedValue;
        boolean isStartHandle = (Boolean) obj5;
        SelectionAdjustment adjustment = (SelectionAdjustment) obj6;
        SelectionManager selectionManager = this.factory;
        long startPosition = selectionManager.赵(layoutCoordinates, newPosition);
        long endPosition = selectionManager.赵(layoutCoordinates, previousPosition);
        // Runs after both conversions and before 杨, so 杨 sees the touch-mode value from this call.
        selectionManager.蒋(inTouchMode);
        return selectionManager.杨(startPosition, endPosition, isStartHandle, adjustment);
    }
}
