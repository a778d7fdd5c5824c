/*
 * Captures the arguments of one of three Material 3 composable calls so that Compose can run that
 * call again later with a fresh Composer: a docked search bar, a range slider track, or a
 * single-value slider track. Each constructor stores its arguments in shared fields. The kind
 * value picks the call, and invoke casts the shared fields back to the types that call needs and
 * forwards them in a fixed order. The second argument of invoke is only cast to Integer; the
 * stored flags are used instead.
 */
package unnamed;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeContentLambda implements Function2 {
    /**
     * 0 selects the search bar path, 1 the RangeSliderState track, and any other value the
     * SliderState track; it is set by the constructors and never changes.
     */
    public final int kind;
    public final Function2 content;
    public final boolean enabled;
    public final int flags;
    public final int changedFlags;

    /**
     * Its type depends on kind: a Function1 callback for kind 0 and a SliderDefaults receiver
     * otherwise. invoke casts it, so a value that does not match kind raises ClassCastException.
     */
    public final Object target;
    /**
     * A Shape for kind 0, a RangeSliderState for kind 1, and a SliderState for any other kind.
     */
    public final Object extra;
    /**
     * SearchBarColors for kind 0, SliderColors otherwise.
     */
    public final Object colors;
    public final float minSize;
    public final float maxSize;

    public final Modifier modifier;
    public final Function3 trailingContent;

    /**
     * Always produces kind 0; the Shape and the SearchBarColors go into the untyped shared fields
     * extra and colors.
     */
    public ComposeContentLambda(Function2 content, boolean enabled, Function1 target, Modifier modifier, Shape shape, SearchBarColors colors, float minSize, float maxSize, Function3 trailingContent, int flags, int changedFlags) {
        this.kind = 0;
        this.content = content;
        this.enabled = enabled;
        this.target = target;
        this.modifier = modifier;
        this.extra = shape;
        this.colors = colors;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.trailingContent = trailingContent;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Function1 callback;
        Shape shape;
        SearchBarColors searchBarColors;

        switch (this.kind) {
            case 0:
                callback = (Function1) this.target;
                shape = (Shape) this.extra;
                searchBarColors = (SearchBarColors) this.colors;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // ORing 1 sets the low bit of the stored flags before updateChangedFlags, the
                // Compose restart convention that marks the re-run call as forced; changedFlags is
                // passed on unchanged.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The arguments follow DockedSearchBar_EQC0FA8's parameter order, not the field
                // order, and the Composer from invoke comes right after trailingContent.
                SearchBarKt.DockedSearchBar_EQC0FA8(this.content, this.enabled, callback, this.modifier, shape, searchBarColors, this.minSize, this.maxSize, this.trailingContent, composer, updatedFlags, this.changedFlags);
                return Unit.INSTANCE;
            case 1:
                SliderDefaults sliderDefaults = (SliderDefaults) this.target;
                RangeSliderState rangeSliderState = (RangeSliderState) this.extra;
                SliderColors sliderColors = (SliderColors) this.colors;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SliderDefaults sliderDefaults2 = SliderDefaults.INSTANCE;
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Track_4EFweAY is called on the stored SliderDefaults, not on the INSTANCE read
                // just above; content and trailingContent fill the track's two lambda slots.
                sliderDefaults.Track_4EFweAY(rangeSliderState, this.modifier, this.enabled, sliderColors, this.content, this.trailingContent, this.minSize, this.maxSize, composer2, updatedFlags2, this.changedFlags);
                return Unit.INSTANCE;
            default:
                SliderDefaults sliderDefaults3 = (SliderDefaults) this.target;
                SliderState sliderState = (SliderState) this.extra;
                SliderColors sliderColors2 = (SliderColors) this.colors;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SliderDefaults sliderDefaults4 = SliderDefaults.INSTANCE;
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                sliderDefaults3.Track_4EFweAY_2(sliderState, this.modifier, this.enabled, sliderColors2, this.content, this.trailingContent, this.minSize, this.maxSize, composer3, updatedFlags3, this.changedFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Used for the slider tracks, so kind must be non-zero: case 0 would cast the SliderDefaults
     * to Function1 and fail. Passing 1 requires a RangeSliderState as state, and any other value
     * requires a SliderState.
     */
    public ComposeContentLambda(SliderDefaults sliderDefaults, Object state, Modifier modifier, boolean enabled, SliderColors sliderColors, Function2 content, Function3 trailingContent, float minSize, float maxSize, int flags, int changedFlags, int kind) {
        this.kind = kind;
        this.target = sliderDefaults;
        this.extra = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = sliderColors;
        this.content = content;
        this.trailingContent = trailingContent;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }
}
