/*
 * Holds the arguments for one of two material3 calls, a DropdownMenu or a SliderDefaults thumb,
 * and replays that call as a Compose content function taking a Composer and an Integer. The two
 * constructors share Object fields whose meaning depends on kind, and invoke casts them back by
 * kind before the call. Both paths set the low bit of the changed mask, pass defaultFlags
 * unchanged and return Unit.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MenuSliderContent implements Function2 {
    /**
     * Menu path: the first boolean argument of DropdownMenu. Slider path: the enabled flag of the
     * thumb.
     */
    public final boolean expandedOrEnabled;
    /**
     * Menu path: a Function0. Slider path: the SliderDefaults instance the thumb is called on.
     */
    public final Object dismissOrDefaults;
    public final Object scrollOrInteraction;
    public final Object propertiesOrState;
    public final Object contentOrColors;
    public final Modifier modifier;
    /**
     * A packed long passed unchanged to whichever call runs.
     */
    public final long offsetOrSize;
    public final int changedFlags;
    public final int defaultFlags;
    /**
     * Set only by the constructors, to 0 for the menu or 1 for the slider; any value other than 0
     * takes the slider branch.
     */
    public final int kind;

    public MenuSliderContent(boolean z, Function0 function0, Modifier modifier, long j, ScrollState scrollState, PopupProperties popupProperties, Function3 function3, int i, int i2) {
        this.kind = 0;
        this.expandedOrEnabled = z;
        this.dismissOrDefaults = function0;
        this.modifier = modifier;
        this.offsetOrSize = j;
        this.scrollOrInteraction = scrollState;
        this.propertiesOrState = popupProperties;
        this.contentOrColors = function3;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * The parameter order differs from the menu constructor. At invoke time the stored defaults
     * object, not SliderDefaults.INSTANCE, is the receiver.
     */
    public MenuSliderContent(SliderDefaults sliderDefaults, MutableInteractionSource interactionSource, SliderState sliderState, Modifier modifier, SliderColors colors, boolean enabled, long j, int i, int i2) {
        this.kind = 1;
        this.dismissOrDefaults = sliderDefaults;
        this.scrollOrInteraction = interactionSource;
        this.propertiesOrState = sliderState;
        this.modifier = modifier;
        this.contentOrColors = colors;
        this.expandedOrEnabled = enabled;
        this.offsetOrSize = j;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        int i2 = this.changedFlags;
        Object obj3 = this.propertiesOrState;
        Object obj4 = this.scrollOrInteraction;
        Object obj5 = this.dismissOrDefaults;
        switch (i) {
            case 0:
                Function0 function0 = (Function0) obj5;
                ScrollState scrollState = (ScrollState) obj4;
                PopupProperties popupProperties = (PopupProperties) obj3;
                Function3 function3 = (Function3) this.contentOrColors;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The menu path unboxes the Integer with intValue and the slider path with
                // getClass; in both, a null throws NullPointerException and the value is not used.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                AndroidMenu_androidKt.DropdownMenu_4kj__NE(this.expandedOrEnabled, function0, this.modifier, this.offsetOrSize, scrollState, popupProperties, function3, composer, updatedChanged, this.defaultFlags);
                return unit;
            default:
                SliderDefaults defaults = (SliderDefaults) obj5;
                MutableInteractionSource interactionSource = (MutableInteractionSource) obj4;
                SliderState sliderState = (SliderState) obj3;
                SliderColors colors = (SliderColors) this.contentOrColors;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                SliderDefaults sliderDefaults = SliderDefaults.INSTANCE;
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                // The slider call receives the interaction source and then the state, ahead of the
                // modifier and colors.
                defaults.Thumb_HwbPF3A$material3(interactionSource, sliderState, this.modifier, colors, this.expandedOrEnabled, this.offsetOrSize, composer2, updatedChanged2, this.defaultFlags);
                return unit;
        }
    }
}
