/*
 * Packages the arguments of one LazyStaggeredGrid call so the call can be run again later with a
 * fresh Composer. The constructor stores all fifteen values. invoke takes a Composer and an
 * Integer it ignores, normalizes the two change-flag words, and passes every stored value straight
 * through to LazyStaggeredGridKt.LazyStaggeredGrid_w41Enmo, then returns Unit. Nothing is changed
 * after construction.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.staggeredgrid.LazyGridStaggeredGridSlotsProvider;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyStaggeredGridLambda2 implements Function2 {
    public final LazyStaggeredGridState state;
    public final Orientation orientation;
    public final LazyGridStaggeredGridSlotsProvider slots;
    public final Modifier modifier;
    public final PaddingValues contentPadding;
    public final boolean reverseLayout;
    public final FlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final OverscrollEffect overscrollEffect;
    public final float mainAxisSpacing;
    public final float crossAxisSpacing;
    public final Function1 content;
    /**
     * The two words of Compose change flags: changed covers the first block of parameters and
     * changed1 covers the rest. Both are normalized in invoke before use.
     */
    public final int changed;
    public final int changed1;
    /**
     * Passed through unchanged as the last argument of the call.
     */
    public final int defaults;

    public LazyStaggeredGridLambda2(LazyStaggeredGridState lazyStaggeredGridState, Orientation orientation, LazyGridStaggeredGridSlotsProvider lazyGridStaggeredGridSlotsProvider, Modifier modifier, PaddingValues paddingValues, boolean z, FlingBehavior flingBehavior, boolean z2, OverscrollEffect overscrollEffect, float f, float f2, Function1 function1, int i, int i2, int i3) {
        this.state = lazyStaggeredGridState;
        this.orientation = orientation;
        this.slots = lazyGridStaggeredGridSlotsProvider;
        this.modifier = modifier;
        this.contentPadding = paddingValues;
        this.reverseLayout = z;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = z2;
        this.overscrollEffect = overscrollEffect;
        this.mainAxisSpacing = f;
        this.crossAxisSpacing = f2;
        this.content = function1;
        this.changed = i;
        this.changed1 = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer; it is unboxed and discarded, so a null or
        // non-Integer value throws before the grid call is made.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set before normalizing, so the re-run call sees it; for example, a stored
        // changed of 6 (binary 110) goes in as 7 (binary 111).
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The second flag word gets no bit 0 and is only normalized.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // Every value is positional and several share a type (two floats, two booleans), so this
        // order must match the called function's parameter order exactly.
        LazyStaggeredGridKt.LazyStaggeredGrid_w41Enmo(this.state, this.orientation, this.slots, this.modifier, this.contentPadding, this.reverseLayout, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.mainAxisSpacing, this.crossAxisSpacing, this.content, composer, updatedChanged, i, this.defaults);
        return Unit.INSTANCE;
    }
}
