/*
 * Adapts a ComposableLambdaImpl to the Function4 item-content shape, with kind 0 going to the lazy
 * grid helper and any other kind to the lazy list helper. Scope, index, composer and changed mask
 * are forwarded to static helpers.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function4;

public final class LazyIntervalContentLambda implements Function4 {
    public final int kind;
    public final ComposableLambdaImpl content;

    public LazyIntervalContentLambda(ComposableLambdaImpl content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                // The grid helper receives the content first, with index and mask still boxed.
                return LazyGridIntervalContent.蒋(this.content, (LazyGridItemScope) scope, (Integer) index, (Composer) composer, (Integer) changed);
            default:
                // The list helper takes the index unboxed first and the content last; a null index
                // fails at intValue.
                return LazyListIntervalContent.沈(((Integer) index).intValue(), (Integer) changed, (LazyItemScope) scope, (Composer) composer, this.content);
        }
    }
}
