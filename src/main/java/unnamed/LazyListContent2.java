/*
 * Compose restart lambda that calls LazyColumn or LazyRow again with the exact arguments captured
 * at construction. It is invoked with a Composer and an Integer, ignores the integer apart from
 * unboxing it, and derives the flags from the saved changed value instead. The arrangement and
 * alignment are stored as Object. invoke casts them to the vertical or horizontal types that the
 * chosen layout needs.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyListContent2 implements Function2 {
    // 0: LazyColumn, otherwise LazyRow.
    public final int kind;
    public final Modifier modifier;
    public final LazyListState state;
    public final PaddingValues contentPadding;
    public final boolean reverseLayout;
    /**
     * Must be an Arrangement.Vertical when kind is 0 and an Arrangement.Horizontal otherwise, or
     * the cast in invoke throws.
     */
    public final Object arrangement;
    /**
     * Must be an Alignment.Horizontal when kind is 0 and an Alignment.Vertical otherwise.
     */
    public final Object alignment;
    public final FlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final OverscrollEffect overscrollEffect;
    public final Function1 content;
    /**
     * changed is combined with 1 on every invoke, while defaults is passed to the layout
     * unchanged.
     */
    public final int changed;
    public final int defaults;

    public LazyListContent2(Modifier modifier, LazyListState lazyListState, PaddingValues paddingValues, boolean reverseLayout, Object arrangement, Object alignment, FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect, Function1 content, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.state = lazyListState;
        this.contentPadding = paddingValues;
        this.reverseLayout = reverseLayout;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int flags;
        switch (this.kind) {
            case 0:
                // The Integer argument is unboxed only as a type check, so a null or non-Integer
                // value throws before LazyColumn runs.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // ORing 1 sets bit 0 of the saved flags, so 6 becomes 7 and 7 stays 7;
                // updateChangedFlags then adjusts the result.
                flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LazyDslKt.LazyColumn(this.modifier, this.state, this.contentPadding, this.reverseLayout, (Arrangement.Vertical) this.arrangement, (Alignment.Horizontal) this.alignment, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.content, composer, flags, this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LazyDslKt.LazyRow(this.modifier, this.state, this.contentPadding, this.reverseLayout, (Arrangement.Horizontal) this.arrangement, (Alignment.Vertical) this.alignment, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.content, composer2, flags, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
