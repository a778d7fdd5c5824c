/*
 * Replays one of two staggered grid composables with a captured set of arguments. The constructor
 * taking Arrangement.Horizontal sets mode 0 and calls LazyVerticalStaggeredGrid; the one taking
 * Arrangement.Vertical sets mode 1 and calls LazyHorizontalStaggeredGrid. Because the mode is
 * fixed by the constructor that ran, each branch can cast arrangement back to the type its
 * constructor stored. Both branches rebuild the two changed masks in the same way before the call.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridDslKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyStaggeredGridLambda implements Function2 {
    /**
     * Holds an Arrangement.Horizontal in mode 0 and an Arrangement.Vertical in mode 1; the cast in
     * invoke depends on that pairing.
     */
    public final Object arrangement;
    public final int changedFlags;
    public final int changedFlags1;
    public final StaggeredGridCells cells;
    public final PaddingValues contentPadding;
    public final Function1 content;
    /**
     * Passed to the grid untouched in both modes, unlike the two changed masks.
     */
    public final int defaultFlags;
    public final FlingBehavior flingBehavior;
    public final Modifier modifier;
    /**
     * Only 0 or 1, set by the constructor; the switch sends every value other than 0 to the
     * horizontal grid.
     */
    public final int mode;
    public final OverscrollEffect overscrollEffect;
    public final boolean reverseLayout;
    public final LazyStaggeredGridState state;
    /**
     * The vertical grid takes this float before the arrangement and the horizontal grid takes it
     * after; each constructor's parameter order matches its own call.
     */
    public final float spacing;
    public final boolean userScrollEnabled;

    /**
     * Builds the mode 0 capture for LazyVerticalStaggeredGrid, with the float ahead of the
     * Horizontal arrangement as that call expects.
     */
    public LazyStaggeredGridLambda(StaggeredGridCells staggeredGridCells, Modifier modifier, LazyStaggeredGridState lazyStaggeredGridState, PaddingValues paddingValues, boolean z, float f, Arrangement.Horizontal horizontal, FlingBehavior flingBehavior, boolean z2, OverscrollEffect overscrollEffect, Function1 function1, int i, int i2, int i3) {
        this.mode = 0;
        this.cells = staggeredGridCells;
        this.modifier = modifier;
        this.state = lazyStaggeredGridState;
        this.contentPadding = paddingValues;
        this.reverseLayout = z;
        this.spacing = f;
        this.arrangement = horizontal;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = z2;
        this.overscrollEffect = overscrollEffect;
        this.content = function1;
        this.changedFlags = i;
        this.changedFlags1 = i2;
        this.defaultFlags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // The Integer argument is unboxed and dropped, so it fails only when it is null.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Sets the lowest bit of the first mask, which makes the grid run instead of
                // skipping, then maps it through updateChangedFlags for the new call.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                StaggeredGridCells staggeredGridCells = this.cells;
                Modifier modifier = this.modifier;
                LazyStaggeredGridState lazyStaggeredGridState = this.state;
                PaddingValues paddingValues = this.contentPadding;
                boolean z = this.reverseLayout;
                Arrangement.Horizontal horizontal = (Arrangement.Horizontal) this.arrangement;
                float f = this.spacing;
                FlingBehavior flingBehavior = this.flingBehavior;
                boolean z2 = this.userScrollEnabled;
                OverscrollEffect overscrollEffect = this.overscrollEffect;
                Function1 function1 = this.content;
                // The second mask goes through updateChangedFlags without the forced bit;
                // defaultFlags is passed as is.
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
                int i = this.defaultFlags;
                LazyStaggeredGridDslKt.LazyVerticalStaggeredGrid_6qCrX9Q(staggeredGridCells, modifier, lazyStaggeredGridState, paddingValues, z, f, horizontal, flingBehavior, z2, overscrollEffect, function1, composer, changed, changed1, i);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Same mask handling as mode 0.
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                StaggeredGridCells staggeredGridCells2 = this.cells;
                Modifier modifier2 = this.modifier;
                LazyStaggeredGridState lazyStaggeredGridState2 = this.state;
                PaddingValues paddingValues2 = this.contentPadding;
                boolean z3 = this.reverseLayout;
                // This cast succeeds only when the second constructor built the object.
                Arrangement.Vertical vertical = (Arrangement.Vertical) this.arrangement;
                float f2 = this.spacing;
                FlingBehavior flingBehavior2 = this.flingBehavior;
                boolean z4 = this.userScrollEnabled;
                OverscrollEffect overscrollEffect2 = this.overscrollEffect;
                Function1 function12 = this.content;
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
                int i2 = this.defaultFlags;
                // The arrangement comes before the spacing float here, the reverse of the vertical
                // call above.
                LazyStaggeredGridDslKt.LazyHorizontalStaggeredGrid_121YqSk(staggeredGridCells2, modifier2, lazyStaggeredGridState2, paddingValues2, z3, vertical, f2, flingBehavior2, z4, overscrollEffect2, function12, composer2, changed2, changed3, i2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the mode 1 capture for LazyHorizontalStaggeredGrid, with the Vertical arrangement
     * ahead of the float as that call expects.
     */
    public LazyStaggeredGridLambda(StaggeredGridCells staggeredGridCells, Modifier modifier, LazyStaggeredGridState lazyStaggeredGridState, PaddingValues paddingValues, boolean z, Arrangement.Vertical vertical, float f, FlingBehavior flingBehavior, boolean z2, OverscrollEffect overscrollEffect, Function1 function1, int i, int i2, int i3) {
        this.mode = 1;
        this.cells = staggeredGridCells;
        this.modifier = modifier;
        this.state = lazyStaggeredGridState;
        this.contentPadding = paddingValues;
        this.reverseLayout = z;
        this.arrangement = vertical;
        this.spacing = f;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = z2;
        this.overscrollEffect = overscrollEffect;
        this.content = function1;
        this.changedFlags = i;
        this.changedFlags1 = i2;
        this.defaultFlags = i3;
    }
}
