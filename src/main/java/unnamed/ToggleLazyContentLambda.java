/*
 * Holds the arguments for one of three Compose calls (an outlined icon toggle button, a LazyColumn
 * or a LazyRow) and replays that call when invoked with a Composer. Both constructors store into
 * the same fields, so most Object fields carry a differently typed value per branch, and invoke
 * casts them back according to the case index. Every branch unboxes the second argument, discards
 * it and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconToggleButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleLazyContentLambda implements Function2 {
    /**
     * In the toggle branch these Object fields hold shape, colors, border, interaction source and
     * content. In the list branches they hold state, padding, arrangement, alignment and fling
     * behaviour.
     */
    public final Object colorsOrValues;
    public final Object contentOrBehavior;
    public final int caseIndex;
    public final Object shapeOrState;
    public final int changedDefault;
    public final Object sourceOrAlignment;
    public final boolean selected;
    public final int changed;
    public final boolean enabled;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final Object strokeOrArrangement;

    /**
     * Always selects branch 0. The first boolean lands in enabled and is passed as
     * OutlinedIconToggleButton's first parameter, which that function treats as the checked state.
     * The second boolean lands in selected and is passed in the enabled position.
     */
    public ToggleLazyContentLambda(boolean z, Function1 function1, Modifier modifier, boolean z2, Shape shape, IconToggleButtonColors iconToggleButtonColors, BorderStroke borderStroke, MutableInteractionSource mutableInteractionSource, Function2 function2, int i, int i2) {
        this.caseIndex = 0;
        this.enabled = z;
        this.onValueChange = function1;
        this.modifier = modifier;
        this.selected = z2;
        this.shapeOrState = shape;
        this.colorsOrValues = iconToggleButtonColors;
        this.strokeOrArrangement = borderStroke;
        this.sourceOrAlignment = mutableInteractionSource;
        this.contentOrBehavior = function2;
        this.changed = i;
        this.changedDefault = i2;
    }

    /**
     * The last argument picks the branch: 1 gives LazyColumn, and any other value except 0 gives
     * LazyRow. The first boolean is passed as reverseLayout, the second as userScrollEnabled, and
     * the function becomes the list content.
     */
    public ToggleLazyContentLambda(Modifier modifier, LazyListState lazyListState, PaddingValues paddingValues, boolean z, Object obj, Object obj2, FlingBehavior flingBehavior, boolean z2, Function1 function1, int i, int i2, int i3) {
        this.caseIndex = i3;
        this.modifier = modifier;
        this.shapeOrState = lazyListState;
        this.colorsOrValues = paddingValues;
        this.enabled = z;
        // obj and obj2 are untyped here. They must be Arrangement.Vertical and
        // Alignment.Horizontal for LazyColumn, or Arrangement.Horizontal and Alignment.Vertical
        // for LazyRow, otherwise invoke fails with ClassCastException.
        this.strokeOrArrangement = obj;
        this.sourceOrAlignment = obj2;
        this.contentOrBehavior = flingBehavior;
        this.selected = z2;
        this.onValueChange = function1;
        this.changed = i;
        this.changedDefault = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        int i2 = this.changed;
        Object obj3 = this.contentOrBehavior;
        Object obj4 = this.sourceOrAlignment;
        Object obj5 = this.strokeOrArrangement;
        Object obj6 = this.colorsOrValues;
        Object obj7 = this.shapeOrState;
        // In every branch bit 0 of changed is set before updateChangedFlags remaps it, while
        // changedDefault is passed unchanged. For example, a changed of 6 is sent as
        // updateChangedFlags(7).
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                IconButtonKt.OutlinedIconToggleButton(this.enabled, this.onValueChange, this.modifier, this.selected, (Shape) obj7, (IconToggleButtonColors) obj6, (BorderStroke) obj5, (MutableInteractionSource) obj4, (Function2) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), this.changedDefault);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                LazyDslKt.LazyColumn(this.modifier, (LazyListState) obj7, (PaddingValues) obj6, this.enabled, (Arrangement.Vertical) obj5, (Alignment.Horizontal) obj4, (FlingBehavior) obj3, this.selected, this.onValueChange, composer2, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), this.changedDefault);
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                LazyDslKt.LazyRow(this.modifier, (LazyListState) obj7, (PaddingValues) obj6, this.enabled, (Arrangement.Horizontal) obj5, (Alignment.Vertical) obj4, (FlingBehavior) obj3, this.selected, this.onValueChange, composer3, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), this.changedDefault);
                return unit;
        }
    }
}
