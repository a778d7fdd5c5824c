/*
 * Re-runs LazyListKt.LazyList with arguments captured at construction, in the Function2(Composer,
 * Integer) form Compose uses for recompose callbacks. LazyList takes more parameters than one
 * changed word can describe, so the caller's bits come in two ints, changed and changed1,
 * alongside a defaults bitmask. invoke discards the Integer, refreshes both change words and
 * passes every captured value with the Composer.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyListContent implements Function2 {
    public final Modifier modifier;
    public final LazyListState state;
    public final PaddingValues contentPadding;
    public final boolean reverseLayout;
    public final boolean isVertical;
    public final FlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final int beyondBoundsItemCount;
    public final Alignment.Horizontal horizontalAlignment;
    public final Arrangement.Vertical verticalArrangement;
    public final Alignment.Vertical verticalAlignment;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Function1 content;
    /**
     * Change bits for the first group of parameters; the force bit is added only to this word.
     */
    public final int changed;
    /**
     * Change bits for the parameters that do not fit in changed; updated without the force bit.
     */
    public final int changed1;
    /**
     * Bitmask of parameters that should take their default values; it is forwarded exactly as
     * received.
     */
    public final int defaults;

    /**
     * Declared after the other fields but passed eighth, both in the constructor and in the
     * LazyList call.
     */
    public final OverscrollEffect overscrollEffect;

    public LazyListContent(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout, boolean isVertical, FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect, int beyondBoundsItemCount, Alignment.Horizontal horizontalAlignment, Arrangement.Vertical verticalArrangement, Alignment.Vertical verticalAlignment, Arrangement.Horizontal horizontalArrangement, Function1 content, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.isVertical = isVertical;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.beyondBoundsItemCount = beyondBoundsItemCount;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalArrangement = verticalArrangement;
        this.verticalAlignment = verticalAlignment;
        this.horizontalArrangement = horizontalArrangement;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 marks the call as forced so LazyList runs instead of skipping. updateChangedFlags
        // normalises the remaining bits for reuse.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The second word gets no force bit, because one forced flag in the first word covers the
        // whole call.
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // Argument order follows the constructor, not the field declarations. Moving
        // overscrollEffect or swapping the alignment and arrangement values would hand LazyList
        // the wrong arguments.
        LazyListKt.LazyList(this.modifier, this.state, this.contentPadding, this.reverseLayout, this.isVertical, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.beyondBoundsItemCount, this.horizontalAlignment, this.verticalArrangement, this.verticalAlignment, this.horizontalArrangement, this.content, composer, updatedChanged, updatedChanged1, this.defaults);
        return Unit.INSTANCE;
    }
}
