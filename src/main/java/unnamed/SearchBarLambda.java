/*
 * Replays SearchBarDefaults.InputField with everything captured at construction. That covers text
 * field and search bar state, the search callback, styling, five composable slots, both
 * transformations, scroll state, shape, colors and interaction source. Each call supplies only a
 * fresh Composer, and the three masks captured with the arguments are rebuilt on every replay.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.OutputTransformation;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchBarLambda implements Function2 {
    /**
     * InputField is called on this captured instance.
     */
    public final SearchBarDefaults searchBarDefaults;
    public final TextFieldState textFieldState;
    public final SearchBarState searchBarState;
    public final Function1 onSearch;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    /**
     * The five Function2 slots are stored and passed to InputField in the same order, so the
     * constructor order decides which slot each lambda fills.
     */
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 supportingText;
    public final Function2 content;
    public final InputTransformation inputTransformation;
    public final OutputTransformation outputTransformation;
    public final ScrollState scrollState;
    public final Shape shape;
    public final TextFieldColors colors;
    public final MutableInteractionSource interactionSource;
    /**
     * The first two masks go through updateChangedFlags before reuse, and the third reaches
     * InputField unchanged.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;

    /**
     * Every argument is stored as given, so invoke needs casts only for its own two arguments.
     */
    public SearchBarLambda(SearchBarDefaults searchBarDefaults, TextFieldState textFieldState, SearchBarState searchBarState, Function1 function1, Modifier modifier, boolean z, boolean z2, TextStyle textStyle, Function2 function2, Function2 function22, Function2 function23, Function2 function24, Function2 function25, InputTransformation inputTransformation, OutputTransformation outputTransformation, ScrollState scrollState, Shape shape, TextFieldColors textFieldColors, MutableInteractionSource mutableInteractionSource, int i, int i2, int i3) {
        this.searchBarDefaults = searchBarDefaults;
        this.textFieldState = textFieldState;
        this.searchBarState = searchBarState;
        this.onSearch = function1;
        this.modifier = modifier;
        this.enabled = z;
        this.readOnly = z2;
        this.textStyle = textStyle;
        this.placeholder = function2;
        this.leadingIcon = function22;
        this.trailingIcon = function23;
        this.supportingText = function24;
        this.content = function25;
        this.inputTransformation = inputTransformation;
        this.outputTransformation = outputTransformation;
        this.scrollState = scrollState;
        this.shape = shape;
        this.colors = textFieldColors;
        this.interactionSource = mutableInteractionSource;
        this.changedFlags = i;
        this.changedFlags1 = i2;
        this.changedFlags2 = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is checked only by the cast below and then ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        SearchBarDefaults defaults = SearchBarDefaults.INSTANCE;
        // The first mask gets its lowest bit set, which asks Compose to run InputField rather than
        // skip it; the second is updated without that bit, and the third is passed raw.
        this.searchBarDefaults.InputField(this.textFieldState, this.searchBarState, this.onSearch, this.modifier, this.enabled, this.readOnly, this.textStyle, this.placeholder, this.leadingIcon, this.trailingIcon, this.supportingText, this.content, this.inputTransformation, this.outputTransformation, this.scrollState, this.shape, this.colors, this.interactionSource, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1), this.changedFlags2);
        return Unit.INSTANCE;
    }
}
