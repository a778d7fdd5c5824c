/*
 * Builds a new lazy layout state from a first visible item index and a scroll offset, choosing the
 * type by kind. Kind 0 gives a LazyGridState, 1 a LazyListState, and any other value a
 * LazyStaggeredGridState. Each invoke call returns a new instance, so nothing is shared between
 * calls.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;

import kotlin.jvm.functions.Function0;

public final class LazyStateFactory2 implements Function0 {
    public final int kind;
    /**
     * Index of the first item the new state shows. The offset is how far that item is scrolled
     * past its start.
     */
    public final int firstVisibleItemIndex;
    public final int firstVisibleItemScrollOffset;

    public LazyStateFactory2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset, int kind) {
        this.kind = kind;
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 have their own branch, so 2 and every other value give the staggered grid
        // state.
        switch (this.kind) {
            case 0:
                LazyGridMeasureResult lazyGridMeasureResult = LazyGridStateKt.赵;
                return new LazyGridState(this.firstVisibleItemIndex, this.firstVisibleItemScrollOffset);
            case 1:
                LazyListMeasureResult lazyListMeasureResult = LazyListStateKt.赵;
                return new LazyListState(this.firstVisibleItemIndex, this.firstVisibleItemScrollOffset);
            default:
                // The staggered grid constructor takes arrays, so each value is wrapped in a
                // one-element array. For example, index 5 and offset 12 become [5] and [12].
                return new LazyStaggeredGridState(new int[]{this.firstVisibleItemIndex},
                        new int[]{this.firstVisibleItemScrollOffset});
        }
    }
}
