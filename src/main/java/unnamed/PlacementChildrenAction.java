/*
 * A placement block for lazy layouts. It places every measured item, then every pinned item, into
 * the given PlacementScope, passes the reverse flag to each, and then reads the captured state.
 * caseId 0 treats the items as LazyGridMeasuredItem and any other value as LazyListMeasuredItem.
 * The scope's 郑 flag is set to true for the whole placement and reset to false afterwards.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListMeasuredItem;
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItem;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementChildrenAction implements Function1 {
    public final int caseId;
    public final MutableState state;
    /**
     * Elements must match the item type of the chosen case; a mismatch throws ClassCastException
     * during placement.
     */
    public final ArrayList measuredItems;
    public final List pinnedItems;
    public final boolean reverse;

    public PlacementChildrenAction(MutableState state,
                                   ArrayList measuredItems,
                                   List pinnedItems,
                                   boolean reverse,
                                   int caseId) {
        this.caseId = caseId;
        this.state = state;
        this.measuredItems = measuredItems;
        this.pinnedItems = pinnedItems;
        this.reverse = reverse;
    }

    @Override
    public final Object invoke(Object input) {
        int id = caseId;
        boolean rev = reverse;
        List pinned = pinnedItems;
        ArrayList measured = measuredItems;
        State stateRef = state;
        Unit result = Unit.INSTANCE;
        Placeable.PlacementScope scope = (Placeable.PlacementScope) input;

        switch (id) {
            case 0: {
                // There is no finally block, so if an item's placement throws, 郑 stays true.
                scope.郑 = true;
                // The size is read once before the loop, so items added to the list during
                // placement are not visited. Pinned items are always placed after all measured
                // ones.
                int size1 = measured.size();
                for (int i = 0; i < size1; i++) {
                    ((LazyGridMeasuredItem) measured.get(i)).朱(scope, rev);
                }
                int size2 = pinned.size();
                for (int i = 0; i < size2; i++) {
                    ((LazyGridMeasuredItem) pinned.get(i)).朱(scope, rev);
                }
                scope.郑 = false;
                // Read the state so placement observes it
                stateRef.getValue();
                return result;
            }
            // Same sequence as the grid case, but it calls 陈 on list items instead of 朱 on grid
            // items.
            default: {
                scope.郑 = true;
                int size1 = measured.size();
                for (int i = 0; i < size1; i++) {
                    ((LazyListMeasuredItem) measured.get(i)).陈(scope, rev);
                }
                int size2 = pinned.size();
                for (int i = 0; i < size2; i++) {
                    ((LazyListMeasuredItem) pinned.get(i)).陈(scope, rev);
                }
                scope.郑 = false;
                // Read the state so placement observes it
                stateRef.getValue();
                return result;
            }
        }
    }
}
