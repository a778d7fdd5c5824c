/*
 * Replays a top app bar call. Twenty-one values are captured at construction, and invoke feeds
 * them back to AppBarKt.李 in the same order with the composer given at call time, returning Unit.
 * Only the change masks are altered on the way through. The change value passed to invoke is
 * type-checked and otherwise ignored.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TopAppBarComposable2 implements Function2 {
    public final Function2 actions;
    public final TextStyle actionsStyle;
    public final Function3 bodyContent;
    public final int changed;
    public final int changedFlags;
    public final float collapsedHeight;
    public final TopAppBarColors colors;
    public final int defaultFlags;
    public final float expandedHeight;
    public final Function2 extraContent;
    public final float iconSize;
    public final Modifier modifier;
    public final TopAppBarScrollBehavior scrollBehavior;
    public final Function2 subtitle;
    public final TextStyle subtitleStyle;
    public final Function2 title;
    public final TextStyle titleStyle;
    public final Alignment.Horizontal titleAlignment;
    public final WindowInsets windowInsets;
    public final Function2 navigationIcon;
    public final TextStyle navigationStyle;

    /**
     * Parameters arrive in this order: the modifier, four content/style pairs with a float after
     * the first pair, the title alignment, a two-argument and a three-argument content slot, two
     * floats, insets, colors, scroll behavior, and three ints. Swapping two same-typed arguments
     * at the call site compiles silently and misroutes them.
     */
    public TopAppBarComposable2(Modifier modifier, Function2 function2, TextStyle textStyle, float f, Function2 function22, TextStyle textStyle2, Function2 function23, TextStyle textStyle3, Function2 function24, TextStyle textStyle4, Alignment.Horizontal horizontal, Function2 function25, Function3 function3, float f2, float f3, WindowInsets windowInsets, TopAppBarColors topAppBarColors, TopAppBarScrollBehavior topAppBarScrollBehavior, int i, int i2, int i3) {
        this.modifier = modifier;
        this.navigationIcon = function2;
        this.navigationStyle = textStyle;
        this.iconSize = f;
        this.actions = function22;
        this.actionsStyle = textStyle2;
        this.title = function23;
        this.titleStyle = textStyle3;
        this.subtitle = function24;
        this.subtitleStyle = textStyle4;
        this.titleAlignment = horizontal;
        this.extraContent = function25;
        this.bodyContent = function3;
        this.collapsedHeight = f2;
        this.expandedHeight = f3;
        this.windowInsets = windowInsets;
        this.colors = topAppBarColors;
        this.scrollBehavior = topAppBarScrollBehavior;
        this.changed = i;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The first twelve values are copied into locals and the rest read from fields in the
        // call. The order matters because every parameter is positional and several share a type,
        // e.g. the four TextStyles and three floats.
        Modifier modifier = this.modifier;
        Function2 function2 = this.navigationIcon;
        TextStyle textStyle = this.navigationStyle;
        float f = this.iconSize;
        Function2 function22 = this.actions;
        TextStyle textStyle2 = this.actionsStyle;
        Function2 function23 = this.title;
        TextStyle textStyle3 = this.titleStyle;
        Function2 function24 = this.subtitle;
        TextStyle textStyle4 = this.subtitleStyle;
        Alignment.Horizontal horizontal = this.titleAlignment;
        Function2 function25 = this.extraContent;
        // The captured change masks are updated for replay, with the low bit set on the first,
        // as the other replay wrappers do.
        AppBarKt.李(modifier, function2, textStyle, f, function22, textStyle2, function23, textStyle3, function24, textStyle4, horizontal, function25, this.bodyContent, this.collapsedHeight, this.expandedHeight, this.windowInsets, this.colors, this.scrollBehavior, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
