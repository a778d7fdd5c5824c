/*
 * Re-invokes one of four Material 3 top app bars with the same seven captured arguments. Kind 0
 * calls CenterAlignedTopAppBar, kind 1 LargeTopAppBar, kind 2 TopAppBar, and any other value
 * MediumTopAppBar. Each branch passes the Composer given to invoke, the changed mask with bit 0
 * set and run through updateChangedFlags, and the stored defaults mask. The branches differ only
 * in the function called.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TopAppBarLambda implements Function2 {
    /**
     * Forwarded unchanged to whichever variant runs; this class never reads it itself.
     */
    public final TopAppBarScrollBehavior scrollBehavior;
    public final int changed;
    public final int defaults;
    public final int kind;
    public final Function2 navigationIcon;

    public final Function2 title;

    public final Modifier modifier;
    /**
     * actions is a Function3, while title and navigationIcon are Function2; all three pass through
     * unchanged.
     */
    public final Function3 actions;
    public final WindowInsets windowInsets;
    public final TopAppBarColors colors;

    /**
     * The parameter order here follows the argument order shared by all four calls. kind comes
     * last and selects the variant.
     */
    public TopAppBarLambda(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions, WindowInsets windowInsets, TopAppBarColors colors, TopAppBarScrollBehavior scrollBehavior, int changed, int defaults, int kind) {
        this.kind = kind;
        this.title = title;
        this.modifier = modifier;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.windowInsets = windowInsets;
        this.colors = colors;
        this.scrollBehavior = scrollBehavior;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        TopAppBarColors topAppBarColors = this.colors;
        int defaults = this.defaults;
        // Kind values outside 0 to 2, negatives included, all select MediumTopAppBar.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Example: a stored mask of 6 becomes 7 before updateChangedFlags, while defaults
                // is passed as stored.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                TopAppBarScrollBehavior topAppBarScrollBehavior = this.scrollBehavior;
                AppBarKt.CenterAlignedTopAppBar(this.title, this.modifier, this.navigationIcon, this.actions, this.windowInsets, topAppBarColors, topAppBarScrollBehavior, composer, changedFlags, defaults);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                TopAppBarScrollBehavior topAppBarScrollBehavior2 = this.scrollBehavior;
                // LargeTopAppBar receives exactly the arguments the other branches pass, built the
                // same way.
                AppBarKt.LargeTopAppBar(this.title, this.modifier, this.navigationIcon, this.actions, this.windowInsets, topAppBarColors, topAppBarScrollBehavior2, composer2, changedFlags2, defaults);
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                TopAppBarScrollBehavior topAppBarScrollBehavior3 = this.scrollBehavior;
                // The plain TopAppBar branch takes the same arguments; a new parameter must be
                // added to all four calls.
                AppBarKt.TopAppBar(this.title, this.modifier, this.navigationIcon, this.actions, this.windowInsets, topAppBarColors, topAppBarScrollBehavior3, composer3, changedFlags3, defaults);
                return unit;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags4 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                TopAppBarScrollBehavior topAppBarScrollBehavior4 = this.scrollBehavior;
                // MediumTopAppBar is also the fallback, so an unexpected kind still renders a top
                // app bar rather than failing.
                AppBarKt.MediumTopAppBar(this.title, this.modifier, this.navigationIcon, this.actions, this.windowInsets, topAppBarColors, topAppBarScrollBehavior4, composer4, changedFlags4, defaults);
                return unit;
        }
    }
}
