/*
 * Builds a text Selection from a SelectionLayout. Type 0 returns the selection as built. Any other
 * type first passes it, with the layout, through SelectionAdjustmentKt.周.
 */
package unnamed;

import androidx.compose.foundation.text.selection.CrossStatus;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionAdjustmentKt;
import androidx.compose.foundation.text.selection.SelectionLayout;

public final class CrossingSelectionAdjustment implements SelectionAdjustment {
    public final int type;

    public CrossingSelectionAdjustment(int i) {
        this.type = i;
    }


    @Override
    public Selection adjust(SelectionLayout selectionLayout) {
        int type = this.type;
        boolean defaultValue = false;
        Selection selection;
        if (type == 0) {
            // The start anchor comes from 卫() of the layout and the end anchor from 冯(). The third
            // argument is true only when 陈() reports CrossStatus.CROSSED, and false for
            // NOT_CROSSED or COLLAPSED.
            selection = new Selection(selectionLayout.卫().赵(selectionLayout.卫().孙), selectionLayout.冯().赵(selectionLayout.冯().李), selectionLayout.陈() == CrossStatus.CROSSED ? true : defaultValue);
            return selection;
        } else {
            selection = new Selection(selectionLayout.卫().赵(selectionLayout.卫().孙), selectionLayout.冯().赵(selectionLayout.冯().李), selectionLayout.陈() == CrossStatus.CROSSED ? true : defaultValue);
            // Builds the same selection as the type 0 branch, but returns whatever 周 gives back
            // for it.
            return SelectionAdjustmentKt.周(selection, selectionLayout);
        }
    }
}
