/*
 * Builds the drag anchors for a sheet of known height by registering up to three SheetValue
 * positions on the DraggableAnchorsConfig passed to invoke. Each anchor is an offset in the same
 * units as containerHeight. Which anchors appear depends on the flags 赵 and 孙 of the captured
 * SheetState, and on whether the two offsets differ.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.material3.internal.DraggableAnchorsConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SheetAnchorsInitializer implements Function1 {
    public final SheetState sheetState;
    public final float containerHeight;
    public final float partiallyExpandedOffset;
    public final float expandedOffset;

    public SheetAnchorsInitializer(SheetState sheetState, float containerHeight, float partiallyExpandedOffset, float expandedOffset) {
        this.sheetState = sheetState;
        this.containerHeight = containerHeight;
        this.partiallyExpandedOffset = partiallyExpandedOffset;
        this.expandedOffset = expandedOffset;
    }

    @Override
    public final Object invoke(Object obj) {
        DraggableAnchorsConfig draggableAnchorsConfig = (DraggableAnchorsConfig) obj;
        SheetState sheetState = this.sheetState;
        boolean skipPartiallyExpanded = sheetState.赵;
        float containerHeight = this.containerHeight;
        float partiallyExpandedOffset = this.partiallyExpandedOffset;
        if (!skipPartiallyExpanded) {
            draggableAnchorsConfig.赵(SheetValue.PartiallyExpanded, containerHeight - partiallyExpandedOffset);
        }
        float expandedOffset = this.expandedOffset;
        // Expanded is added only when its offset differs from the partial one, using an exact
        // float comparison, and its position is clamped at 0. With containerHeight 800, partial
        // 400 and expanded 900, and both flags false, the anchors are PartiallyExpanded 400,
        // Expanded 0 and Hidden 800.
        if (expandedOffset != partiallyExpandedOffset) {
            draggableAnchorsConfig.赵(SheetValue.Expanded, Math.max(containerHeight - expandedOffset, 0.0f));
        }
        if (!sheetState.孙) {
            draggableAnchorsConfig.赵(SheetValue.Hidden, containerHeight);
        }
        return Unit.INSTANCE;
    }
}
