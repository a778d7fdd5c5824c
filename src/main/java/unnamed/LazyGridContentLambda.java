/*
 * Captures every argument of a LazyGrid call so the grid can be composed again later through the
 * Function2 interface. invoke takes the Composer as its first argument, replays the stored
 * arguments in LazyGrid's order and returns Unit. No field changes after construction, so each
 * invocation passes the same values apart from the Composer.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.LazyGridKt;
import androidx.compose.foundation.lazy.grid.LazyGridSlotsProvider;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyGridContentLambda implements Function2 {
    public final Modifier modifier;
    public final LazyGridSlotsProvider slotsProvider;
    public final LazyGridState state;
    public final PaddingValues contentPadding;
    public final boolean reverse;
    public final boolean userScroll;
    public final FlingBehavior flingBehavior;
    public final boolean flag;
    public final OverscrollEffect overscrollEffect;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Arrangement.Vertical verticalArrangement;
    public final Function1 content;
    /**
     * Change mask from the caller. invoke sets bit 0 on it before remapping it with
     * updateChangedFlags.
     */
    public final int changed;
    /**
     * Second mask, remapped without setting bit 0. defaultFlags is forwarded untouched.
     */
    public final int changedDefault;
    public final int defaultFlags;

    /**
     * Parameter order differs from field order: state comes before slotsProvider, and the vertical
     * arrangement before the horizontal one. This matches the LazyGrid argument order used in
     * invoke.
     */
    public LazyGridContentLambda(Modifier modifier, LazyGridState lazyGridState, LazyGridSlotsProvider lazyGridSlotsProvider, PaddingValues paddingValues, boolean z, boolean z2, FlingBehavior flingBehavior, boolean z3, OverscrollEffect overscrollEffect, Arrangement.Vertical vertical, Arrangement.Horizontal horizontal, Function1 function1, int i, int i2, int i3) {
        this.modifier = modifier;
        this.state = lazyGridState;
        this.slotsProvider = lazyGridSlotsProvider;
        this.contentPadding = paddingValues;
        this.reverse = z;
        this.userScroll = z2;
        this.flingBehavior = flingBehavior;
        this.flag = z3;
        this.overscrollEffect = overscrollEffect;
        this.verticalArrangement = vertical;
        this.horizontalArrangement = horizontal;
        this.content = function1;
        this.changed = i;
        this.changedDefault = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed and then dropped. A null there throws
        // NullPointerException and a non-Integer throws ClassCastException, both before LazyGrid
        // runs.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // A stored changed of 4 is sent as updateChangedFlags(5), while changedDefault and
        // defaultFlags keep their stored bits apart from the remapping of the former.
        LazyGridKt.LazyGrid(this.modifier, this.state, this.slotsProvider, this.contentPadding, this.reverse, this.userScroll, this.flingBehavior, this.flag, this.overscrollEffect, this.verticalArrangement, this.horizontalArrangement, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedDefault), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
