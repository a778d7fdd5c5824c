/*
 * Holds the arguments for one of two Material 3 composable calls and replays them when Compose
 * invokes it with a Composer. Several fields are typed Object and hold different types per kind:
 * options, colorsOrInsets, contentSlot and interactionSource are cast back in invoke to whatever
 * the matching constructor stored, so a field must only be read by the branch of the kind that set
 * it, or a ClassCastException follows.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconToggleButtonColors;
import androidx.compose.material3.WideNavigationRailColors;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavRailLambda implements Function2 {
    // 0 draws the icon toggle button, anything else the wide navigation rail
    public final int kind;
    public final Object options;
    public final Function2 secondContent;
    public final Shape shape;
    public final int changed;
    public final Object colorsOrInsets;
    public final boolean enabled;
    public final boolean selected;
    public final Object contentSlot;
    public final Modifier modifier;
    public final Object interactionSource;

    /**
     * Sets kind 0: colorsOrInsets gets the toggle colors, options the border stroke, contentSlot
     * the Function1 and interactionSource the interaction source.
     */
    public NavRailLambda(boolean bl, Function1 function1, Modifier modifier, boolean bl2, Shape shape, IconToggleButtonColors iconToggleButtonColors, BorderStroke borderStroke, MutableInteractionSource mutableInteractionSource, Function2 function2, int n) {
        kind = 0;
        enabled = bl;
        contentSlot = function1;
        this.modifier = modifier;
        selected = bl2;
        this.shape = shape;
        colorsOrInsets = iconToggleButtonColors;
        options = borderStroke;
        this.interactionSource = mutableInteractionSource;
        this.secondContent = function2;
        changed = n;
    }

    /**
     * Sets kind 1: contentSlot gets the rail colors, colorsOrInsets the window insets, options the
     * vertical arrangement, and interactionSource holds a Function2 despite its name.
     */
    public NavRailLambda(Modifier modifier, boolean bl, boolean bl2, WideNavigationRailColors wideNavigationRailColors, Shape shape, Function2 function2, WindowInsets windowInsetsPadding, Arrangement.Vertical bottom, Function2 function1, int n) {
        kind = 1;
        this.modifier = modifier;
        enabled = bl;
        selected = bl2;
        contentSlot = wideNavigationRailColors;
        this.shape = shape;
        this.secondContent = function2;
        colorsOrInsets = windowInsetsPadding;
        options = bottom;
        interactionSource = function1;
        changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (kind) {
            case 0 -> {
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // The boolean, Function1 and modifier arguments lead the call here, while the rail
                // call below starts with the modifier.
                IconButtonKt.李(enabled, (Function1) contentSlot, modifier, selected, shape, (IconToggleButtonColors) colorsOrInsets, (BorderStroke) options, (MutableInteractionSource) interactionSource, secondContent, composer, changed);
                return Unit.INSTANCE;
            }
            default -> {
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                WideNavigationRailKt.赵(modifier, enabled, selected, (WideNavigationRailColors) contentSlot, shape, secondContent, (WindowInsets) colorsOrInsets, (Arrangement.Vertical) options, (Function2) interactionSource, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
