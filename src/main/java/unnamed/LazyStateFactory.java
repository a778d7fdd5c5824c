/*
 * Turns a saved list back into a LazyGridState (labelRes 0) or a LazyListState (any other value),
 * giving each the cache window captured at construction.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.layout.LazyLayoutCacheWindow;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LazyStateFactory implements Function1 {
    public final int labelRes;
    public final LazyLayoutCacheWindow cacheWindow;

    public LazyStateFactory(LazyLayoutCacheWindow cacheWindow, int labelRes) {
        this.labelRes = labelRes;
        this.cacheWindow = cacheWindow;
    }

    // Restores a lazy grid or list state from a saved [index, offset] list.
    @Override
    public final Object invoke(Object o) {
        int type = this.labelRes;
        LazyLayoutCacheWindow window = this.cacheWindow;
        // The list must hold at least two Number elements: a shorter list throws
        // IndexOutOfBoundsException and a non-Number throws ClassCastException. intValue truncates
        // wider numbers, so a Long is narrowed. For [3, 120], the new state starts at index 3 with
        // offset 120.
        List list = (List) o;
        switch (type) {
            case 0:
                return new LazyGridState(window, ((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            default:
                {
                    int index = ((Number) list.get(0)).intValue();
                    int offset = ((Number) list.get(1)).intValue();
                    return new LazyListState(window, index, offset);
                }
        }
    }
}
