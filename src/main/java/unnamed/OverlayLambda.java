/*
 * Re-invokes one of three Material 3 composables, with the kind fixed by whichever constructor was
 * used. Kind 0 calls DropdownMenu_ILWXrKs, kind 1 ModalNavigationDrawer_FHprtrg, and kind 2
 * SliderDefaults.Thumb_9LiSoMs. The generic fields are shared slots whose meaning depends on kind,
 * and invoke casts each slot back to the type its constructor stored. Every call passes the
 * Composer given to invoke, the changed mask with bit 0 set and run through updateChangedFlags,
 * and the stored defaults mask.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class OverlayLambda implements Function2 {
    public final int kind;
    /**
     * Holds the content lambda for kinds 0 and 1, and the SliderColors for kind 2.
     */
    public final Object content;
    /**
     * Holds the menu offset, the drawer scrim color or the thumb size, each passed as a raw long.
     */
    public final long packed;
    public final int changed;
    public final int defaults;

    /**
     * Holds the PopupProperties, DrawerState or MutableInteractionSource for kinds 0, 1 and 2.
     */
    public final Object options;
    /**
     * Holds expanded, gesturesEnabled or enabled, depending on kind.
     */
    public final boolean flag;

    /**
     * Holds onDismissRequest, drawerContent, or the SliderDefaults instance on which Thumb is
     * called.
     */
    public final Object target;

    public final Modifier modifier;

    public OverlayLambda(boolean expanded, Function0 onDismissRequest, Modifier modifier, long offset, PopupProperties popupProperties, Function3 content, int changed, int defaults) {
        this.kind = 0;
        this.flag = expanded;
        this.target = onDismissRequest;
        this.modifier = modifier;
        this.packed = offset;
        this.options = popupProperties;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed = this.changed;
        Object obj3 = this.content;
        Object obj4 = this.options;
        int kind = this.kind;
        Object obj5 = this.target;
        boolean z = this.flag;
        Unit unit = Unit.INSTANCE;
        // Only the constructors set kind, and the casts below match their slot assignments.
        // Storing a different type in a slot would make the cast throw ClassCastException here.
        switch (kind) {
            case 0:
                Function0 function0 = (Function0) obj5;
                PopupProperties popupProperties = (PopupProperties) obj4;
                Function3 function3 = (Function3) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The offset is passed from packed exactly as it was given, with no unpacking.
                AndroidMenu_androidKt.DropdownMenu_ILWXrKs(z, function0, this.modifier, this.packed, popupProperties, function3, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                return unit;
            case 1:
                Function2 function2 = (Function2) obj5;
                DrawerState drawerState = (DrawerState) obj4;
                Function2 function22 = (Function2) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here packed carries the scrim color, and flag carries gesturesEnabled.
                NavigationDrawerKt.ModalNavigationDrawer_FHprtrg(function2, this.modifier, drawerState, z, this.packed, function22, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                return unit;
            default:
                SliderDefaults sliderDefaults = (SliderDefaults) obj5;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) obj4;
                SliderColors sliderColors = (SliderColors) obj3;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                SliderDefaults sliderDefaults2 = SliderDefaults.INSTANCE;
                // Thumb is called on the captured SliderDefaults instance, not on
                // SliderDefaults.INSTANCE.
                sliderDefaults.Thumb_9LiSoMs(mutableInteractionSource, this.modifier, sliderColors, z, this.packed, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                return unit;
        }
    }

    public OverlayLambda(SliderDefaults sliderDefaults, MutableInteractionSource mutableInteractionSource, Modifier modifier, SliderColors sliderColors, boolean enabled, long thumbSize, int changed, int defaults) {
        this.kind = 2;
        this.target = sliderDefaults;
        this.options = mutableInteractionSource;
        this.modifier = modifier;
        this.content = sliderColors;
        this.flag = enabled;
        this.packed = thumbSize;
        this.changed = changed;
        this.defaults = defaults;
    }

    public OverlayLambda(Function2 drawerContent, Modifier modifier, DrawerState drawerState, boolean gesturesEnabled, long scrimColor, Function2 content, int changed, int defaults) {
        this.kind = 1;
        this.target = drawerContent;
        this.modifier = modifier;
        this.options = drawerState;
        this.flag = gesturesEnabled;
        this.packed = scrimColor;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }
}
