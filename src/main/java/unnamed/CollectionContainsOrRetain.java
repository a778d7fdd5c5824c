/*
 * Applies a fixed collection to each argument, with mode choosing the operation. Modes 0 and 1
 * return whether the argument is in items. Any other mode casts the argument to a List, keeps only
 * the elements also in items, and returns whether that list changed.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CollectionContainsOrRetain implements Function1 {
    public final int mode;
    public final Collection items;

    public CollectionContainsOrRetain(int i, Collection collection) {
        this.mode = i;
        this.items = collection;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return Boolean.valueOf(this.items.contains(obj));
            case 1:
                int i = PersistentVectorBuilder.韩;
                return Boolean.valueOf(this.items.contains(obj));
            default:
                // The argument must be a mutable List, or an unsupported-operation or cast
                // exception is thrown; the result is true only when at least one element was
                // removed.
                return Boolean.valueOf(((List) obj).retainAll(this.items));
        }
    }
}
