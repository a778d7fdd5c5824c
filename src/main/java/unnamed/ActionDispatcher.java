/*
 * Packs six small callbacks into one Function1: the constructor stores a target, an index and a
 * kind, and invoke switches on kind to decide how the target and the incoming argument are cast.
 * Kind 0 writes text into a TextFieldBuffer and places the cursor, kind 1 reports the last
 * prefetch result to a callback, kinds 2 and 3 run a grid or list prefetch strategy for the index
 * inside a snapshot bracket, kind 4 selects a product, and other kinds insert a collection into a
 * list. An argument of the wrong type for the kind throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListPrefetchStrategy;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridPrefetchResultScope;
import androidx.compose.foundation.lazy.grid.LazyGridPrefetchStrategy;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;

import com.lordevan.app.ui.components.pay.vm.BenefitModelView;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class ActionDispatcher implements Function1 {
    /**
     * Values 0 to 4 have their own branches; every other value, negatives included, reaches the
     * list insertion.
     */
    public final int kind;
    public final int index;
    public final Object target;

    public ActionDispatcher(Object target, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0 -> {
                String text = (String) this.target;
                TextFieldBuffer buffer = (TextFieldBuffer) obj;
                TextRange range = buffer.卫;
                if (range != null) {
                    // The packed long is split into its upper and lower 32 bits, e.g.
                    // 0x0000000500000009 gives 5 and 9.
                    long packed = range.赵;
                    ImeEditCommand_androidKt.钱(buffer, (int) (packed >> 32), (int) (packed & 0xffffffffL), text);
                } else {
                    ImeEditCommand_androidKt.钱(buffer, TextRange.郑(buffer.褚), TextRange.吴(buffer.褚), text);
                }
                // place the cursor relative to the inserted text, kept inside the buffer
                int start = TextRange.郑(buffer.褚);
                // A positive index lands index - 1 past start, e.g. start 10, index 3 gives 12;
                // otherwise it counts back from the text length, e.g. start 10, index 0, text
                // "abc" gives 7; results outside 0 to buffer.冯.length() are clamped to that range.
                int cursor = RangesKt.coerceIn(this.index > 0 ? start + this.index - 1 : start + this.index - text.length(), 0, buffer.冯.length());
                buffer.冯(TextRangeKt.赵(cursor, cursor));
                return Unit.INSTANCE;
            }
            case 1 -> {
                Function2 callback = (Function2) this.target;
                LazyGridPrefetchResultScope scope = (LazyGridPrefetchResultScope) obj;
                int count = scope.钱();
                int last = Integer.MIN_VALUE;
                // Every entry is read through scope.赵, but each pass overwrites last; with a count
                // of 0 the loop never runs and last keeps its MIN_VALUE sentinel.
                for (int i = 0; i < count; i++) {
                    last = scope.赵(i);
                }
                // only the value of the last entry is reported, if there is one
                if (last != Integer.MIN_VALUE) {
                    callback.invoke(this.index, last);
                }
                return Unit.INSTANCE;
            }
            case 2 -> {
                NestedPrefetchScope nestedPrefetchScope = (NestedPrefetchScope) obj;
                LazyGridState lazyGridState = (LazyGridState) this.target;
                LazyGridPrefetchStrategy lazyGridPrefetchStrategy = lazyGridState.赵;
                // The current snapshot and the observer taken from it are captured before the
                // strategy runs so the finally block can pass them back to Snapshot.Companion.周.
                Snapshot currentSnapshot = Snapshot.Companion.赵();
                Function1 observer = currentSnapshot != null ? currentSnapshot.周() : null;
                Snapshot nonObservable = Snapshot.Companion.钱(currentSnapshot);
                try {
                    lazyGridPrefetchStrategy.赵(nestedPrefetchScope, this.index);
                } finally {
                    // Runs even if the strategy throws, so the captured snapshot and observer are
                    // handed back on every exit.
                    Snapshot.Companion.周(currentSnapshot, nonObservable, observer);
                }
                return Unit.INSTANCE;
            }
            case 3 -> {
                NestedPrefetchScope scope = (NestedPrefetchScope) obj;
                LazyListState lazyListState = (LazyListState) this.target;
                LazyListPrefetchStrategy strategy = lazyListState.赵;
                // Same bracket as the grid branch, applied to the list state's strategy.
                Snapshot currentSnapshot = Snapshot.Companion.赵();
                Function1 observer = currentSnapshot != null ? currentSnapshot.周() : null;
                Snapshot nonObservable = Snapshot.Companion.钱(currentSnapshot);
                try {
                    strategy.赵(scope, this.index);
                } finally {
                    Snapshot.Companion.周(currentSnapshot, nonObservable, observer);
                }
                return Unit.INSTANCE;
            }
            case 4 -> {
                BenefitModelView view = (BenefitModelView) this.target;
                Offset offset = (Offset) obj;
                view.selectProduct(this.index);
                return Unit.INSTANCE;
            }
            default -> {
                Collection collection = (Collection) this.target;
                // List.addAll(int, Collection) inserts the elements starting at index and shifts
                // later ones right; the Boolean is true only if the list changed, and an index
                // outside 0 to size throws IndexOutOfBoundsException.
                return Boolean.valueOf(((List) obj).addAll(this.index, collection));
            }
        }
    }

    /**
     * Fixes kind to 5 so invoke takes the insertion branch.
     */
    public ActionDispatcher(int index, Collection collection) {
        this.kind = 5;
        this.index = index;
        this.target = collection;
    }
}
