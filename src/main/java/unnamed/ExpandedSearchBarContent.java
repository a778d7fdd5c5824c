/*
 * Replays a full-screen expanded Material search bar call. invoke takes the Composer from its
 * first argument and re-issues ExpandedFullScreenSearchBar__UtchM0 with every captured parameter:
 * the input field and content lambdas, the two size floats, the insets provider and the dialog
 * properties. Both switch branches make the same call with the same arguments, so the variant
 * value does not change the outcome. The object holds no mutable state, and every field is fixed
 * at construction.
 */
package unnamed;

import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ExpandedSearchBarContent implements Function2 {
    public final int variant;
    public final SearchBarState state;
    public final Function2 inputField;
    public final Modifier modifier;
    public final Shape shape;
    public final SearchBarColors colors;
    public final float firstSize;
    public final float secondSize;
    public final Function2 insetsProvider;
    public final DialogProperties properties;
    public final Function3 content;
    public final int changed;
    public final int defaults;

    /**
     * Constructor order matches the call's argument order, except that variant comes last and only
     * picks a branch. firstSize and secondSize are both floats, so swapping them would still
     * compile.
     */
    public ExpandedSearchBarContent(SearchBarState state, Function2 inputField, Modifier modifier, Shape shape,
            SearchBarColors colors, float firstSize, float secondSize, Function2 insetsProvider,
            DialogProperties properties, Function3 content, int changed, int defaults, int variant) {
        this.variant = variant;
        this.state = state;
        this.inputField = inputField;
        this.modifier = modifier;
        this.shape = shape;
        this.colors = colors;
        this.firstSize = firstSize;
        this.secondSize = secondSize;
        this.insetsProvider = insetsProvider;
        this.properties = properties;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int i = variant;
        Unit unit = Unit.INSTANCE;
        int changedFlags = changed;
        switch (i) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    // The low bit is set on the stored changed mask before updateChangedFlags. The
                    // updated value, not the raw mask, goes into the call alongside the untouched
                    // defaults mask.
                    int updated = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    SearchBarKt.ExpandedFullScreenSearchBar__UtchM0(state, inputField, modifier, shape, colors,
                            firstSize, secondSize, insetsProvider, properties, content, composer, updated, defaults);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    // Same call as the first branch, argument for argument.
                    int updated = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    SearchBarKt.ExpandedFullScreenSearchBar__UtchM0(state, inputField, modifier, shape, colors,
                            firstSize, secondSize, insetsProvider, properties, content, composer, updated, defaults);
                    return unit;
                }
        }
    }
}
