/*
 * Holds the nineteen arguments of one InputField call on a captured SearchBarDefaults receiver,
 * plus its three flag words. invoke replays that call with the supplied Composer. The flags are
 * prepared first: bit 0 is added to the first word, the second word is only normalized, and the
 * defaults mask is passed as stored. It returns Unit, and nothing is changed after construction.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.OutputTransformation;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchBarInputFieldLambda implements Function2 {
    /**
     * The receiver the call is made on; invoke uses this captured instance.
     */
    public final SearchBarDefaults searchBarDefaults;
    public final TextFieldState state;
    public final Function1 onSearch;
    public final boolean expanded;
    public final Function1 onExpandedChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 prefix;
    public final Function2 suffix;
    public final InputTransformation inputTransformation;
    public final OutputTransformation outputTransformation;
    public final ScrollState scrollState;
    public final Shape shape;
    public final TextFieldColors colors;
    public final MutableInteractionSource interactionSource;
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * The five Function2 slots arrive as placeholder, leadingIcon, trailingIcon, prefix, suffix.
     * They are forwarded in that same order, so reordering them here would swap the slots.
     */
    public SearchBarInputFieldLambda(SearchBarDefaults searchBarDefaults, TextFieldState textFieldState, Function1 function1, boolean z, Function1 function12, Modifier modifier, boolean z2, boolean z3, TextStyle textStyle, Function2 function2, Function2 function22, Function2 function3, Function2 function4, Function2 function5, InputTransformation inputTransformation, OutputTransformation outputTransformation, ScrollState scrollState, Shape shape, TextFieldColors textFieldColors, MutableInteractionSource mutableInteractionSource, int i, int i2, int i3) {
        this.searchBarDefaults = searchBarDefaults;
        this.state = textFieldState;
        this.onSearch = function1;
        this.expanded = z;
        this.onExpandedChange = function12;
        this.modifier = modifier;
        this.enabled = z2;
        this.readOnly = z3;
        this.textStyle = textStyle;
        this.placeholder = function2;
        this.leadingIcon = function22;
        this.trailingIcon = function3;
        this.prefix = function4;
        this.suffix = function5;
        this.inputTransformation = inputTransformation;
        this.outputTransformation = outputTransformation;
        this.scrollState = scrollState;
        this.shape = shape;
        this.colors = textFieldColors;
        this.interactionSource = mutableInteractionSource;
        this.changed = i;
        this.changed1 = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only touched through getClass, which throws on null before any
        // call is made.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The singleton is read into a local, but the call below goes through
        // this.searchBarDefaults.
        SearchBarDefaults searchBarDefaults = SearchBarDefaults.INSTANCE;
        // For a stored changed of 0, this passes the normalized form of 1.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The second flag word covers the later parameters and gets no bit 0.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // The Composer and the three flag words come last, after the nineteen positional
        // arguments.
        this.searchBarDefaults.InputField(this.state, this.onSearch, this.expanded, this.onExpandedChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.placeholder, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.inputTransformation, this.outputTransformation, this.scrollState, this.shape, this.colors, this.interactionSource, composer, updatedChanged, i, this.defaults);
        return Unit.INSTANCE;
    }
}
