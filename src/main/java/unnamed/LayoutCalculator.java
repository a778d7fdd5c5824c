/*
 * Three unrelated computations selected by caseId, sharing one captured object and one float. Case
 * 0 builds draggable anchors for a bottom sheet from its measured size and constraints, and
 * returns them paired with a sheet value that has an anchor where one exists. Case 1 builds a
 * carousel keyline list from an available length and a per-item addition. Any other value renders
 * the guide screen content with the captured composition.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.material3.carousel.Arrangement;
import androidx.compose.material3.carousel.KeylineList;
import androidx.compose.material3.carousel.KeylineListKt;
import androidx.compose.material3.internal.AnchoredDraggableKt;
import androidx.compose.material3.internal.DraggableAnchors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSize;

import com.airbnb.lottie.LottieComposition;
import com.lordevan.app.ui.components.guide.GuideScreenKt;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class LayoutCalculator implements Function2 {
    public final int caseId;
    public final Object source;
    public final float dimension;

    /**
     * Fixes caseId to 2, so invoke always takes the default guide-screen branch.
     */
    public LayoutCalculator(float dimension, LottieComposition composition) {
        this.caseId = 2;
        this.dimension = dimension;
        this.source = composition;
    }

    public LayoutCalculator(float dimension, int caseId, Object source) {
        this.caseId = caseId;
        this.source = source;
        this.dimension = dimension;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        int type = caseId;
        Object data = source;
        float dimen = dimension;

        switch (type) {
            case 0: {
                SheetState sheetState = (SheetState) data;
                IntSize size = (IntSize) param1;
                Constraints constraints = (Constraints) param2;

                float minDragPx = Constraints.王(constraints.赵);
                // Takes the low 32 bits of the packed IntSize, which in Compose hold the height
                // component.
                float maxWidthPx = (int) (size.赵 & 4294967295L);
                // The four values are handed to SheetAnchorsInitializer, which fills the anchor
                // set.
                DraggableAnchors anchors = AnchoredDraggableKt.赵(
                        new SheetAnchorsInitializer(sheetState, minDragPx, dimen, maxWidthPx));

                // Keep the current value if it has an anchor, otherwise fall back to the nearest one that does
                SheetValue sheetValue = (SheetValue) sheetState.周.王.getValue();
                switch (sheetValue.ordinal()) {
                    // The value is already Hidden, so it stays Hidden whether or not that anchor
                    // exists.
                    case 0: {
                        SheetValue sv = SheetValue.Hidden;
                        if (anchors.吴(sv)) sheetValue = sv;
                        break;
                    }
                    case 1: {
                        // Preference order is Expanded, then PartiallyExpanded, then Hidden; if
                        // none has an anchor, the original value is kept. For example, Expanded
                        // with only PartiallyExpanded and Hidden anchors becomes
                        // PartiallyExpanded.
                        SheetValue sv = SheetValue.Expanded;
                        if (!anchors.吴(sv)) {
                            sv = SheetValue.PartiallyExpanded;
                            if (!anchors.吴(sv)) {
                                sv = SheetValue.Hidden;
                                if (anchors.吴(sv)) {
                                    sheetValue = sv;
                                }
                            } else {
                                sheetValue = sv;
                            }
                        } else {
                            sheetValue = sv;
                        }
                        break;
                    }
                    case 2: {
                        // Preference order is PartiallyExpanded, then Expanded, then Hidden, with
                        // the original value kept when none is anchored.
                        SheetValue sv = SheetValue.PartiallyExpanded;
                        if (!anchors.吴(sv)) {
                            sv = SheetValue.Expanded;
                            if (!anchors.吴(sv)) {
                                sv = SheetValue.Hidden;
                                if (anchors.吴(sv)) {
                                    sheetValue = sv;
                                }
                            } else {
                                sheetValue = sv;
                            }
                        } else {
                            sheetValue = sv;
                        }
                        break;
                    }
                    default: {
                        // Any other ordinal goes to throwNoWhenBranch; the null return is reached
                        // only if that call returns.
                        DispatchAdapter.throwNoWhenBranch();
                        return null;
                    }
                }
                return new Pair(anchors, sheetValue);
            }
            case 1: {
                Density density = (Density) data;
                float constraint1 = ((Float) param1).floatValue();
                float constraint2 = ((Float) param2).floatValue();

                float itemWidthPx = density.祝(dimen);

                KeylineList result;
                // A zero available length or zero item width returns the fixed KeylineList.沈
                // without any arrangement math.
                if (constraint1 == 0.0f || itemWidthPx == 0.0f) {
                    result = KeylineList.沈;
                } else {
                    // Worked example, assuming density.祝(10f) gives 10: item 100, constraint2 8,
                    // constraint1 350 gives minKeylineWidth min(108, 350) = 108, 3 items (floor
                    // 3.24), remainingSpace 26, hasRemainingSpace 1, itemSpacing max(39, 10) = 39,
                    // and totalPadding max(min(10, 100), 19.5) = 19.5.
                    float minKeylineWidth = Math.min(itemWidthPx + constraint2, constraint1);
                    // Clamped to at least 1 so the arrangement always holds one item.
                    int maxItemsInContainer = Math.max(1, (int) (float) Math.floor(constraint1 / minKeylineWidth));
                    float remainingSpace = constraint1 - (minKeylineWidth * (float) maxItemsInContainer);
                    int hasRemainingSpace = remainingSpace > 0.0f ? 1 : 0;

                    float newItemSpacing = (float) density.祝(10.0f);
                    float itemSpacing = Math.max(1.5f * remainingSpace, newItemSpacing);

                    // Caps large spacing. For example, width 108 with remaining 80 gives
                    // itemSpacing 120, which exceeds 91.8, so it becomes min(max(91.8, 96), 108) =
                    // 96.
                    if (itemSpacing > 0.85f * minKeylineWidth) {
                        float remainingOverflow = Math.max(0.85f * minKeylineWidth, remainingSpace * 1.2f);
                        float finalSpacing = Math.min(remainingOverflow, minKeylineWidth);
                        itemSpacing = finalSpacing;
                    }

                    Arrangement arrangement = new Arrangement(
                            0, 0.0f, 0, itemSpacing,
                            hasRemainingSpace, minKeylineWidth, maxItemsInContainer);

                    float dynamicPadding = Math.min(newItemSpacing, itemWidthPx);
                    float totalPadding = Math.max(dynamicPadding, 0.5f * itemSpacing);

                    // The list is built from the raw constraints, the constant -1 and a
                    // CarouselLayoutBlock that carries the padding, arrangement and base spacing.
                    result = KeylineListKt.赵(
                            constraint1, constraint2, -1,
                            new CarouselLayoutBlock(totalPadding, arrangement, (float) newItemSpacing, 0)
                    );
                }
                return result;
            }
            // Any caseId other than 0 or 1 lands here, including the value 2 set by the shortcut
            // constructor.
            default: {
                Composer composer = (Composer) param1;
                int changed = ((Integer) param2).intValue();
                return GuideScreenKt.GuideThreeContent(dimen, (LottieComposition) data, composer, changed);
            }
        }
    }
}
