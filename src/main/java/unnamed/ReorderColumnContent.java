/*
 * Re-runs ReorderColumnKt.ReorderLazyColumn with the fifteen values and three masks captured at
 * construction. Invoke normalizes the first mask with bit 0 set and the second without it, passes
 * defaultFlags as stored, and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.lordevan.app.ui.components.common.ReorderColumnKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ReorderColumnContent implements Function2 {
    public final int defaultFlags;
    public final int changed;
    public final int changed1;
    public final PaddingValues contentPadding;
    public final Alignment.Horizontal horizontalAlignment;
    /**
     * Passed first, ahead of placeholder, itemKey and itemContent, in that order.
     */
    public final List items;
    public final LazyListState listState;
    public final Modifier modifier;
    public final boolean reverseLayout;
    public final Arrangement.Vertical verticalArrangement;
    public final FlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final Function2 placeholder;
    public final Function2 itemKey;
    public final Function2 itemContent;
    public final Function2 footer;
    /**
     * An int passed straight through, between footer and itemWrapper.
     */
    public final int extraCount;
    public final Function4 itemWrapper;


    /**
     * Four parameters share the type Function2: placeholder, itemKey, itemContent and footer. A
     * misordered argument here still compiles and lands in the wrong slot of ReorderLazyColumn.
     * Booleans reverseLayout and userScrollEnabled share the same risk.
     */
    public ReorderColumnContent(List list, Function2 placeholder, Function2 itemKey, Function2 itemContent,
                                Modifier modifier, LazyListState lazyListState, PaddingValues paddingValues, boolean reverseLayout,
                                Arrangement.Vertical vertical, Alignment.Horizontal horizontal, FlingBehavior flingBehavior, boolean userScrollEnabled, Function2 footer, int extraCount,
                                Function4 itemWrapper, int changed, int changed1, int defaultFlags) {
        this.items = list;
        this.placeholder = placeholder;
        this.itemKey = itemKey;
        this.itemContent = itemContent;
        this.modifier = modifier;
        this.listState = lazyListState;
        this.contentPadding = paddingValues;
        this.reverseLayout = reverseLayout;
        this.verticalArrangement = vertical;
        this.horizontalAlignment = horizontal;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.footer = footer;
        this.extraCount = extraCount;
        this.itemWrapper = itemWrapper;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer above is only unboxed; a null throws NullPointerException and its value is
        // not forwarded.
        final int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        final int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        ReorderColumnKt.ReorderLazyColumn(this.items, this.placeholder, this.itemKey, this.itemContent, this.modifier, this.listState, this.contentPadding, this.reverseLayout, this.verticalArrangement, this.horizontalAlignment, this.flingBehavior, this.userScrollEnabled, this.footer, this.extraCount, this.itemWrapper, composer, i, i2, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
