/*
 * Stands for one of three composable calls, fixed at construction, that invoke repeats with the
 * Composer it is given: a Material3 InputChip, a ReorderLazyVerticalGrid, or
 * SearchBarDefaults.InputField. Each constructor sets selector and spreads its arguments over the
 * shared boolean, Function2 and Modifier fields and eight untyped Object fields in its own layout,
 * so one field holds different types under different constructors. invoke branches on selector and
 * casts each slot back to the type its constructor stored. Every branch ORs 1 into the first
 * changed mask before updateChangedFlags, passes the second through updateChangedFlags, passes the
 * default mask raw, and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.lordevan.app.ui.components.common.ReorderGridKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

public final class ComposableContentLambda implements Function2 {

    public final boolean enabled;
    /**
     * first to eighth are untyped slots. Which type each holds, and so which cast invoke may
     * apply, is decided by the constructor that set selector.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Modifier modifier;
    public final boolean flag;
    public final Function2 content;
    public final Object eighth;
    public final Function2 trailing;
    public final int changedAlt;
    public final int changed;
    public final int defaultBits;
    /**
     * Set to 0 by the chip constructor, 1 by the grid constructor and 2 by the search-field
     * constructor. invoke treats any value other than 0 and 1 as the search field.
     */
    public final int selector;

    /**
     * Grid layout, selector 1: the list goes to first, LazyGridState to second, PaddingValues to
     * third, the two arrangements to fourth and fifth, GridCells to sixth, FlingBehavior to
     * seventh and the Function5 to eighth. The eighth and twelfth arguments fill enabled and flag.
     */
    public ComposableContentLambda(List list, Function2 function2, Function2 function22, GridCells gridCells, Modifier modifier, LazyGridState lazyGridState, PaddingValues paddingValues, boolean bl, Arrangement.Vertical vertical, Arrangement.Horizontal horizontal, FlingBehavior flingBehavior, boolean bl2, Function5 function5, int hashBits2, int n, int n2) {
        this.selector = 1;
        this.first = list;
        this.content = function2;
        this.trailing = function22;
        this.sixth = gridCells;
        this.modifier = modifier;
        this.second = lazyGridState;
        this.third = paddingValues;
        this.enabled = bl;
        this.fourth = vertical;
        this.fifth = horizontal;
        this.seventh = flingBehavior;
        this.flag = bl2;
        this.eighth = function5;
        this.changed = hashBits2;
        this.changedAlt = n;
        this.defaultBits = n2;
    }

    /**
     * Chip layout, selector 0: the leading boolean fills enabled and the Function0 goes to first.
     * The third and fourth Function2 arguments land in sixth and second. Shape, colors, elevation,
     * border and interaction source fill third, fourth, fifth, seventh and eighth.
     */
    public ComposableContentLambda(boolean bl, Function0 function0, Function2 function2, Modifier modifier, boolean bl2, Function2 function22, Function2 function23, Function2 function24, Shape shape, SelectableChipColors selectableChipColors, SelectableChipElevation selectableChipElevation, BorderStroke borderStroke, MutableInteractionSource mutableInteractionSource, int n, int n2, int n3) {
        this.selector = 0;
        this.enabled = bl;
        this.first = function0;
        this.content = function2;
        this.modifier = modifier;
        this.flag = bl2;
        this.trailing = function22;
        this.sixth = function23;
        this.second = function24;
        this.third = shape;
        this.fourth = selectableChipColors;
        this.fifth = selectableChipElevation;
        this.seventh = borderStroke;
        this.eighth = mutableInteractionSource;
        this.changed = n;
        this.changedAlt = n2;
        this.defaultBits = n3;
    }

    /**
     * Search-field layout, selector 2: the SearchBarDefaults receiver goes to first and the String
     * to second. The three Function1 values go to third, fourth and fifth, the third Function2 to
     * sixth, TextFieldColors to seventh and the interaction source to eighth.
     */
    public ComposableContentLambda(SearchBarDefaults searchBarDefaults, String string, Function1 function1, Function1 function12, boolean bl, Function1 function13, Modifier modifier, boolean bl2, Function2 function2, Function2 function22, Function2 function23, TextFieldColors textFieldColors, MutableInteractionSource mutableInteractionSource, int n, int n2, int n3) {
        this.selector = 2;
        this.first = searchBarDefaults;
        this.second = string;
        this.third = function1;
        this.fourth = function12;
        this.enabled = bl;
        this.fifth = function13;
        this.modifier = modifier;
        this.flag = bl2;
        this.content = function2;
        this.trailing = function22;
        this.sixth = function23;
        this.seventh = textFieldColors;
        this.eighth = mutableInteractionSource;
        this.changed = n;
        this.changedAlt = n2;
        this.defaultBits = n3;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        switch (this.selector) {
            default: {
                SearchBarDefaults searchBarDefaults = (SearchBarDefaults) this.first;
                String string = (String) this.second;
                Function1 function1 = (Function1) this.third;
                Function1 function12 = (Function1) this.fourth;
                boolean bl = this.enabled;
                Function1 function13 = (Function1) this.fifth;
                Modifier modifier = this.modifier;
                boolean bl2 = this.flag;
                Function2 function2 = this.content;
                Function2 function22 = this.trailing;
                Function2 function23 = (Function2) this.sixth;
                TextFieldColors textFieldColors = (TextFieldColors) this.seventh;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) this.eighth;
                Composer composer = (Composer)object;
                // The Integer is unboxed into n but not passed on; only the captured masks reach
                // InputField.
                int n = (Integer)object2;
                SearchBarDefaults searchBarDefaults2 = SearchBarDefaults.INSTANCE;
                // With changed at 0, the first mask enters updateChangedFlags as 1; an already odd
                // value is left as it is by the OR.
                int n2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int n3 = RecomposeScopeImplKt.updateChangedFlags(this.changedAlt);
                searchBarDefaults.InputField(string, function1, function12, bl, function13, modifier, bl2, function2, function22, function23, textFieldColors, mutableInteractionSource, composer, n2, n3, this.defaultBits);
                return Unit.INSTANCE;
            }
            case 1: {
                List list = (List) this.first;
                Function2 function2 = this.content;
                Function2 function22 = this.trailing;
                GridCells gridCells = (GridCells) this.sixth;
                Modifier modifier = this.modifier;
                // Grid branch: second and third come back as LazyGridState and PaddingValues,
                // matching the grid constructor's layout.
                LazyGridState lazyGridState = (LazyGridState) this.second;
                PaddingValues paddingValues = (PaddingValues) this.third;
                boolean bl = this.enabled;
                Arrangement.Vertical vertical = (Arrangement.Vertical) this.fourth;
                Arrangement.Horizontal horizontal = (Arrangement.Horizontal) this.fifth;
                FlingBehavior flingBehavior = (FlingBehavior) this.seventh;
                boolean bl2 = this.flag;
                Function5 function5 = (Function5) this.eighth;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int n = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int n4 = RecomposeScopeImplKt.updateChangedFlags(this.changedAlt);
                ReorderGridKt.ReorderLazyVerticalGrid(list, function2, function22, gridCells, modifier, lazyGridState, paddingValues, bl, vertical, horizontal, flingBehavior, bl2, function5, composer, n, n4, this.defaultBits);
                return Unit.INSTANCE;
            }
            // The chip case has no body, so selector 0 leaves the switch and runs the InputChip
            // call after it.
            case 0: 
        }
        ((Integer)object2).intValue();
        // The Composer cast sits inside the argument list, after the Integer has been unboxed, so
        // a null second argument fails before the first is checked. sixth and second go in as the
        // third and fourth Function2 arguments that the chip constructor stored.
        ChipKt.InputChip(this.enabled, (Function0) this.first, this.content, this.modifier, this.flag, this.trailing, (Function2) this.sixth, (Function2) this.second, (Shape) this.third, (SelectableChipColors) this.fourth, (SelectableChipElevation) this.fifth, (BorderStroke) this.seventh, (MutableInteractionSource) this.eighth, (Composer)object, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedAlt), this.defaultBits);
        return Unit.INSTANCE;
    }
}
