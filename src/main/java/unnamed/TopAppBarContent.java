/*
 * Restart lambda for the Material 3 flexible and two-row top app bars that holds every argument
 * plus three Compose masks. The first constructor takes the kind explicitly, 0 for
 * LargeFlexibleTopAppBar and 1 for MediumFlexibleTopAppBar, with Function2 slots. The second fixes
 * kind 2 for TwoRowsTopAppBar with Function3 slots. invoke reads the kind, casts the shared slots
 * back to the arity that bar expects and replays the call with refreshed masks.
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

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TopAppBarContent implements Function2 {
    public final int kind;
    public final Function2 title;
    public final Modifier modifier;
    /**
     * Typed as Function so it can hold a Function2 for kinds 0 and 1 or a Function3 for kind 2;
     * navigationIcon follows the same rule.
     */
    public final Function actions;
    /**
     * Given to all three bars; TwoRowsTopAppBar takes it as its first argument.
     */
    public final Function3 titleRow;
    public final Alignment.Horizontal horizontalAlignment;
    public final float expandedHeight;
    public final float collapsedHeight;
    /**
     * windowInsets, colors and scrollBehavior pass straight through to whichever bar is chosen.
     */
    public final WindowInsets windowInsets;
    public final TopAppBarColors colors;
    public final TopAppBarScrollBehavior scrollBehavior;
    /**
     * Two change masks are kept because these bars take two; changed gets bit 0 set before
     * updateChangedFlags, while changed1 goes through updateChangedFlags as is.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;
    public final Function navigationIcon;

    /**
     * The kind argument must be 0 or 1 here: any other value reaches the default branch, which
     * casts navigationIcon and actions to Function3 and fails with ClassCastException on the
     * Function2 values this constructor accepts.
     */
    public TopAppBarContent(Function2 title, Modifier modifier, Function2 navigationIcon, Function2 actions, Function3 titleRow, Alignment.Horizontal horizontalAlignment, float expandedHeight, float collapsedHeight, WindowInsets windowInsets, TopAppBarColors colors, TopAppBarScrollBehavior scrollBehavior, int changed, int changed1, int defaults, int kind) {
        this.kind = kind;
        this.title = title;
        this.modifier = modifier;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.titleRow = titleRow;
        this.horizontalAlignment = horizontalAlignment;
        this.expandedHeight = expandedHeight;
        this.collapsedHeight = collapsedHeight;
        this.windowInsets = windowInsets;
        this.colors = colors;
        this.scrollBehavior = scrollBehavior;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        int changed1 = this.changed1;
        int changed = this.changed;
        Function actions = this.actions;
        Function navigationIcon = this.navigationIcon;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
                AppBarKt.LargeFlexibleTopAppBar_eXZ4JBQ(this.title, this.modifier, (Function2) navigationIcon, (Function2) actions, this.titleRow, this.horizontalAlignment, this.expandedHeight, this.collapsedHeight, this.windowInsets, this.colors, this.scrollBehavior, composer, updateChangedFlags, updateChangedFlags1, this.defaults);
                break;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
                // Same argument list as the large bar; only the callee differs.
                AppBarKt.MediumFlexibleTopAppBar_eXZ4JBQ(this.title, this.modifier, (Function2) navigationIcon, (Function2) actions, this.titleRow, this.horizontalAlignment, this.expandedHeight, this.collapsedHeight, this.windowInsets, this.colors, this.scrollBehavior, composer, updateChangedFlags, updateChangedFlags1, this.defaults);
                break;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
                // The argument order differs from the flexible bars: titleRow comes first,
                // navigationIcon third, title fourth and actions fifth.
                AppBarKt.TwoRowsTopAppBar_eXZ4JBQ(this.titleRow, this.modifier, (Function3) navigationIcon, this.title, (Function3) actions, this.horizontalAlignment, this.expandedHeight, this.collapsedHeight, this.windowInsets, this.colors, this.scrollBehavior, composer, updateChangedFlags, updateChangedFlags1, this.defaults);
                break;
            }
        }
        return unit;
    }

    /**
     * Parameter order follows TwoRowsTopAppBar's call order, and kind is always 2.
     */
    public TopAppBarContent(Function3 titleRow, Modifier modifier, Function3 navigationIcon, Function2 title, Function3 actions, Alignment.Horizontal horizontalAlignment, float expandedHeight, float collapsedHeight, WindowInsets windowInsets, TopAppBarColors colors, TopAppBarScrollBehavior scrollBehavior, int changed, int changed1, int defaults) {
        this.kind = 2;
        this.titleRow = titleRow;
        this.modifier = modifier;
        this.navigationIcon = navigationIcon;
        this.title = title;
        this.actions = actions;
        this.horizontalAlignment = horizontalAlignment;
        this.expandedHeight = expandedHeight;
        this.collapsedHeight = collapsedHeight;
        this.windowInsets = windowInsets;
        this.colors = colors;
        this.scrollBehavior = scrollBehavior;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }
}
