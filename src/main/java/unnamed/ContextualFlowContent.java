/*
 * Restart lambda that re-invokes a contextual flow layout with arguments captured at construction.
 * The first constructor fixes kind 0 and leads to ContextualFlowRow; the second fixes kind 1 and
 * leads to ContextualFlowColumn. Cross-axis alignment and overflow are stored under shared types
 * and cast back in invoke by kind, so each constructor stores the matching row or column variant.
 * The itemCount, maxItems, maxLines and content go through unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ContextualFlowColumnOverflow;
import androidx.compose.foundation.layout.ContextualFlowLayoutKt;
import androidx.compose.foundation.layout.ContextualFlowRowOverflow;
import androidx.compose.foundation.layout.FlowLayoutOverflow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ContextualFlowContent implements Function2 {
    public final int kind;
    public final int maxItems;
    public final Modifier modifier;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Arrangement.Vertical verticalArrangement;
    /**
     * Declared as Object because it holds an Alignment.Vertical for rows and an
     * Alignment.Horizontal for columns.
     */
    public final Object crossAxisAlignment;
    public final int maxLines;
    public final int itemCount;
    /**
     * Holds a ContextualFlowRowOverflow for kind 0 or a ContextualFlowColumnOverflow for kind 1;
     * invoke casts it to the variant its kind expects.
     */
    public final FlowLayoutOverflow overflow;
    public final Function4 content;
    public final int changed;
    public final int changed1;

    public ContextualFlowContent(int maxItems, Modifier modifier, Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement, Alignment.Vertical crossAxisAlignment, int maxLines, int itemCount, ContextualFlowRowOverflow overflow, Function4 content, int changed, int changed1) {
        this.kind = 0;
        this.maxItems = maxItems;
        this.modifier = modifier;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.crossAxisAlignment = crossAxisAlignment;
        this.maxLines = maxLines;
        this.itemCount = itemCount;
        this.overflow = overflow;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        FlowLayoutOverflow overflow = this.overflow;
        Object alignment = this.crossAxisAlignment;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                // Only the first mask gets bit 0 set and goes through updateChangedFlags; changed1
                // is passed exactly as captured.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Row order: horizontal arrangement, then vertical, then the alignment cast to
                // Alignment.Vertical.
                ContextualFlowLayoutKt.ContextualFlowRow(this.maxItems, this.modifier, this.horizontalArrangement, this.verticalArrangement, (Alignment.Vertical) alignment, this.maxLines, this.itemCount, (ContextualFlowRowOverflow) overflow, this.content, composer, updateChangedFlags, this.changed1);
                break;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Columns take the vertical arrangement before the horizontal one, the reverse of
                // the ContextualFlowRow call.
                ContextualFlowLayoutKt.ContextualFlowColumn(this.maxItems, this.modifier, this.verticalArrangement, this.horizontalArrangement, (Alignment.Horizontal) alignment, this.maxLines, this.itemCount, (ContextualFlowColumnOverflow) overflow, this.content, composer, updateChangedFlags, this.changed1);
                break;
            }
        }
        return unit;
    }

    /**
     * Mirrors the first constructor with vertical arrangement first and a horizontal cross-axis
     * alignment; kind 1 routes invoke to ContextualFlowColumn.
     */
    public ContextualFlowContent(int maxItems, Modifier modifier, Arrangement.Vertical verticalArrangement, Arrangement.Horizontal horizontalArrangement, Alignment.Horizontal crossAxisAlignment, int maxLines, int itemCount, ContextualFlowColumnOverflow overflow, Function4 content, int changed, int changed1) {
        this.kind = 1;
        this.maxItems = maxItems;
        this.modifier = modifier;
        this.verticalArrangement = verticalArrangement;
        this.horizontalArrangement = horizontalArrangement;
        this.crossAxisAlignment = crossAxisAlignment;
        this.maxLines = maxLines;
        this.itemCount = itemCount;
        this.overflow = overflow;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }
}
