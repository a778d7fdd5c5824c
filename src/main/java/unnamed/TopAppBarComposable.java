/*
 * Replays a medium or large top app bar call with every parameter captured at construction, so
 * Compose can call it back as a Function2 given just a Composer. Both branches pass the same
 * captured values in the same order, and only the AppBarKt function differs, so one class serves
 * both bar sizes.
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

public final class TopAppBarComposable implements Function2 {
    public final Function2 navigationIcon;
    public final Modifier modifier;
    public final Function2 title;
    public final Function3 actions;
    public final float expandedHeight;
    public final float collapsedHeight;
    public final WindowInsets windowInsets;
    public final TopAppBarColors colors;
    public final TopAppBarScrollBehavior scrollBehavior;
    /**
     * Flags for the callee. invoke sets the lowest bit and passes the result through 赵, so a
     * changed of 0 reaches the callee as 赵(1).
     */
    public final int changed;
    /**
     * A second flags word, forwarded to the callee without change in both branches.
     */
    public final int changedFlags;
    /**
     * A value of 0 selects MediumTopAppBar_oKE7A98; any other value, negatives included, selects
     * LargeTopAppBar_oKE7A98.
     */
    public final int kind;

    public TopAppBarComposable(Function2 navigationIcon, Modifier modifier, Function2 title, Function3 actions, float expandedHeight, float collapsedHeight, WindowInsets windowInsets, TopAppBarColors colors, TopAppBarScrollBehavior scrollBehavior, int changed, int changedFlags, int kind) {
        this.kind = kind;
        this.navigationIcon = navigationIcon;
        this.modifier = modifier;
        this.title = title;
        this.actions = actions;
        this.expandedHeight = expandedHeight;
        this.collapsedHeight = collapsedHeight;
        this.windowInsets = windowInsets;
        this.colors = colors;
        this.scrollBehavior = scrollBehavior;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int updatedChanged;
        int flags;
        switch (kind) {
            case 0:
            {
                Composer composer = (Composer) composerArg;
                // flagsArg is unboxed here, but the callee's flags come only from changed and
                // changedFlags.
                flags = ((Integer) flagsArg).intValue();
                updatedChanged = RecomposeScopeImplKt.赵(changed | 1);
                AppBarKt.MediumTopAppBar_oKE7A98(navigationIcon, modifier, title, actions, expandedHeight, collapsedHeight, windowInsets, colors, scrollBehavior, composer, updatedChanged, changedFlags);
                return unit;
            }
            default:
            {
                Composer composer = (Composer) composerArg;
                flags = ((Integer) flagsArg).intValue();
                updatedChanged = RecomposeScopeImplKt.赵(changed | 1);
                AppBarKt.LargeTopAppBar_oKE7A98(navigationIcon, modifier, title, actions, expandedHeight, collapsedHeight, windowInsets, colors, scrollBehavior, composer, updatedChanged, changedFlags);
                return unit;
            }
        }
    }
}
