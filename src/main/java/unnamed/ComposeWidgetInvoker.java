/*
 * Replays one of three Material 3 composable calls as a Function2 that takes a Composer. Each
 * constructor fixes the variant and spreads its parameters over shared, loosely typed fields.
 * invoke casts those fields back according to the variant and calls DropdownMenuItem,
 * NavigationDrawerItem or RangeSlider. What a field holds therefore depends on the variant, and
 * the casts in invoke must match the constructor that filled the fields.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.material3.NavigationDrawerItemColors;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Lambda host that recomposes a dropdown menu item (0), a navigation drawer item (1) or a range slider (2).
public final class ComposeWidgetInvoker implements Function2 {
    /**
     * Variant 0 comes from the first constructor, 1 from the second and 2 from the third; invoke
     * treats any value other than 0 or 1 as the range slider.
     */
    public final int variant;
    public final Object primary;
    public final Modifier modifier;
    public final boolean flag;
    /**
     * Holds a Function2 slot for variants 0 and 1, but SliderColors for variant 2.
     */
    public final Object leading;
    public final MutableInteractionSource interactionSource;
    /**
     * Holds a Function2 slot for variants 0 and 1, but a second MutableInteractionSource for
     * variant 2.
     */
    public final Object trailing;
    /**
     * Holds a Function0 click callback for variants 0 and 1, but the first Function3 slot for
     * variant 2.
     */
    public final Function action;
    /**
     * Holds MenuItemColors, Shape or a Function3 for variants 0, 1 and 2 respectively.
     */
    public final Object style;
    /**
     * Holds PaddingValues, NavigationDrawerItemColors or a Function3 for variants 0, 1 and 2
     * respectively.
     */
    public final Object extra;
    /**
     * invoke sets bit 0 with changed | 1 before passing the value to RecomposeScopeImplKt.赵; for
     * example, 6 becomes 7.
     */
    public final int changed;
    /**
     * Passed to the composable unchanged.
     */
    public final int defaults;

    /**
     * Parameter order differs from field order here: the callback is the second parameter and the
     * boolean the sixth.
     */
    public ComposeWidgetInvoker(Function2 function2, Function0 function0, Modifier modifier, Function2 function22, Function2 function23, boolean z, MenuItemColors menuItemColors, PaddingValues paddingValues, MutableInteractionSource mutableInteractionSource, int i, int i2) {
        this.variant = 0;
        this.primary = function2;
        this.action = function0;
        this.modifier = modifier;
        this.leading = function22;
        this.trailing = function23;
        this.flag = z;
        this.style = menuItemColors;
        this.extra = paddingValues;
        this.interactionSource = mutableInteractionSource;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * For this variant the boolean is the second parameter and the callback the third, matching
     * the argument order that NavigationDrawerItem takes.
     */
    public ComposeWidgetInvoker(Function2 function2, boolean z, Function0 function0, Modifier modifier, Function2 function22, Function2 function23, Shape shape, NavigationDrawerItemColors navigationDrawerItemColors, MutableInteractionSource mutableInteractionSource, int i, int i2) {
        this.variant = 1;
        this.primary = function2;
        this.flag = z;
        this.action = function0;
        this.modifier = modifier;
        this.leading = function22;
        this.trailing = function23;
        this.style = shape;
        this.extra = navigationDrawerItemColors;
        this.interactionSource = mutableInteractionSource;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // Reads every field into a local once; the Integer second argument is never used in any
        // branch.
        int i = variant;
        Unit unit = Unit.INSTANCE;
        int changedFlags = changed;
        Object extraArg = extra;
        Object styleArg = style;
        Function actionArg = action;
        Object trailingArg = trailing;
        Object leadingArg = leading;
        Object primaryArg = primary;
        switch (i) {
            case 0:
                {
                    Function2 content = (Function2) primaryArg;
                    Function0 callback = (Function0) actionArg;
                    Function2 leadingContent = (Function2) leadingArg;
                    Function2 trailingContent = (Function2) trailingArg;
                    MenuItemColors colors = (MenuItemColors) styleArg;
                    PaddingValues values = (PaddingValues) extraArg;
                    Composer composer = (Composer) first;
                    // Same changed | 1 step in all three branches, so the flags each composable
                    // receives always have bit 0 set.
                    int flags = RecomposeScopeImplKt.赵(changedFlags | 1);
                    AndroidMenu_androidKt.DropdownMenuItem(content, callback, modifier, leadingContent, trailingContent, flag, colors,
                            values, interactionSource, composer, flags, defaults);
                    return unit;
                }
            case 1:
                {
                    Function2 content = (Function2) primaryArg;
                    Function0 callback = (Function0) actionArg;
                    Function2 leadingContent = (Function2) leadingArg;
                    Function2 trailingContent = (Function2) trailingArg;
                    Shape shape = (Shape) styleArg;
                    NavigationDrawerItemColors colors = (NavigationDrawerItemColors) extraArg;
                    Composer composer = (Composer) first;
                    int flags = RecomposeScopeImplKt.赵(changedFlags | 1);
                    NavigationDrawerKt.NavigationDrawerItem(content, flag, callback, modifier, leadingContent, trailingContent, shape,
                            colors, interactionSource, composer, flags, defaults);
                    return unit;
                }
            default:
                {
                    // The three Function3 slots come from action, style and extra in that order
                    // and are passed to RangeSlider in the same order.
                    RangeSliderState state = (RangeSliderState) primaryArg;
                    SliderColors colors = (SliderColors) leadingArg;
                    MutableInteractionSource source = (MutableInteractionSource) trailingArg;
                    Function3 slot = (Function3) actionArg;
                    Function3 nextSlot = (Function3) styleArg;
                    Function3 lastSlot = (Function3) extraArg;
                    Composer composer = (Composer) first;
                    int flags = RecomposeScopeImplKt.赵(changedFlags | 1);
                    // The interactionSource field goes before the second source taken from
                    // trailing; swapping them would swap their roles in the slider.
                    SliderKt.RangeSlider(state, modifier, flag, colors, interactionSource, source, slot, nextSlot, lastSlot,
                            composer, flags, defaults);
                    return unit;
                }
        }
    }

    /**
     * Declared after invoke, but it is the only constructor that sets variant 2 and fills the
     * fields in the slider's layout.
     */
    public ComposeWidgetInvoker(RangeSliderState rangeSliderState, Modifier modifier, boolean z, SliderColors sliderColors, MutableInteractionSource mutableInteractionSource, MutableInteractionSource mutableInteractionSource2, Function3 function3, Function3 function32, Function3 function33, int i, int i2) {
        this.variant = 2;
        this.primary = rangeSliderState;
        this.modifier = modifier;
        this.flag = z;
        this.leading = sliderColors;
        this.interactionSource = mutableInteractionSource;
        this.trailing = mutableInteractionSource2;
        this.action = function3;
        this.style = function32;
        this.extra = function33;
        this.changed = i;
        this.defaults = i2;
    }
}
