/*
 * Stores every argument of a lazy grid call so Compose can replay it: invoke receives the Composer
 * and forwards the saved grid cells, modifier, state, padding, arrangements, fling behavior,
 * overscroll effect, content and flag words to LazyGridDslKt. The constructor used fixes kind, and
 * kind picks between the vertical and horizontal grid entry points. All fields are final, so each
 * replay passes the same inputs.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyGridLambda implements Function2 {
    // 0 draws a vertical grid, anything else a horizontal one
    public final int kind;
    public final LazyGridState gridState;
    public final Function1 content;
    public final int changed;
    public final int changed3;
    public final PaddingValues contentPadding;
    public final boolean reverseLayout;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Arrangement.Vertical verticalArrangement;
    public final FlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final OverscrollEffect overscrollEffect;
    public final GridCells gridCells;
    public final Modifier modifier;
    public final int changed2;

    /**
     * Taking the horizontal arrangement before the vertical one selects kind 1; this overload and
     * the next differ only in that parameter order, which keeps their signatures distinct.
     */
    public LazyGridLambda(GridCells gridCells, Modifier modifier, LazyGridState lazyGridState, PaddingValues paddingValues, boolean z, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical, FlingBehavior flingBehavior, boolean z2, OverscrollEffect overscrollEffect, Function1 function1, int i, int i2, int i3) {
        kind = 1;
        this.gridCells = gridCells;
        this.modifier = modifier;
        this.gridState = lazyGridState;
        this.contentPadding = paddingValues;
        this.reverseLayout = z;
        this.horizontalArrangement = horizontal;
        this.verticalArrangement = vertical;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = z2;
        this.overscrollEffect = overscrollEffect;
        this.content = function1;
        this.changed = i;
        this.changed2 = i2;
        this.changed3 = i3;
    }

    /**
     * Taking the vertical arrangement first selects kind 0. Both arrangements land in their named
     * fields whatever the order, so invoke can pass them to either grid in the order that grid
     * expects.
     */
    public LazyGridLambda(GridCells gridCells, Modifier modifier, LazyGridState lazyGridState, PaddingValues paddingValues, boolean z, Arrangement.Vertical vertical, Arrangement.Horizontal horizontal, FlingBehavior flingBehavior, boolean z2, OverscrollEffect overscrollEffect, Function1 function1, int i, int i2, int i3) {
        kind = 0;
        this.gridCells = gridCells;
        this.modifier = modifier;
        this.gridState = lazyGridState;
        this.contentPadding = paddingValues;
        this.reverseLayout = z;
        this.verticalArrangement = vertical;
        this.horizontalArrangement = horizontal;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = z2;
        this.overscrollEffect = overscrollEffect;
        this.content = function1;
        this.changed = i;
        this.changed2 = i2;
        this.changed3 = i3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (kind) {
            case 0 -> {
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                // Bit 0 of the first flag word is set before it goes through updateChangedFlags,
                // for example 6 becomes 7; changed2 goes through updateChangedFlags without that
                // bit and changed3 is handed on as stored.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed2);
                // The vertical arrangement precedes the horizontal one here, the reverse of the
                // order in the horizontal grid call below.
                LazyGridDslKt.LazyVerticalGrid(gridCells, modifier, gridState, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled, overscrollEffect, content, composer, changedFlags, changedFlags2, changed3);
                return Unit.INSTANCE;
            }
            default -> {
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                // Same flag handling as the vertical branch, so both grids receive identical flag
                // words from the same captured values.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed2);
                LazyGridDslKt.LazyHorizontalGrid(gridCells, modifier, gridState, contentPadding, reverseLayout, horizontalArrangement, verticalArrangement, flingBehavior, userScrollEnabled, overscrollEffect, content, composer, changedFlags, changedFlags2, changed3);
                return Unit.INSTANCE;
            }
        }
    }
}
