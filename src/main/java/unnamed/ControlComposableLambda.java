/*
 * Holds the arguments of one of four Compose controls and, when invoked with a Composer and an
 * Integer, calls that control with them. Each constructor fixes mode (0 tri-state checkbox, 1
 * context menu item, 2 exposed dropdown menu, 3 icon button) and stores its arguments in shared
 * fields whose meaning depends on mode. invoke reads mode, casts the shared Object fields back to
 * the types that constructor stored, and forwards them with recomputed changed flags and the
 * stored default flags. Every branch returns Unit.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.state.ToggleableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ControlComposableLambda implements Function2 {

    public final Modifier modifier;

    /**
     * Callback passed in every mode, at a different argument position in each call.
     */
    public final Function0 action;

    /**
     * The single boolean argument; it goes fourth to the checkbox, second to the menu item, first
     * to the dropdown menu and third to the icon button.
     */
    public final boolean flag;

    /**
     * Passed unchanged as the last argument of each call.
     */
    public final int defaultFlags;
    /**
     * Mode 0 stores a ToggleableState, mode 1 the item label String, mode 2 the
     * ExposedDropdownMenuBoxScope receiver and mode 3 the IconButtonColors; invoke casts by mode,
     * so a mode paired with the wrong field type would throw ClassCastException.
     */
    public final Object target;

    /**
     * Captured changed bits; invoke never forwards them as they are but ORs in 1 and passes the
     * result through updateChangedFlags first.
     */
    public final int changedFlags;

    /**
     * Holds CheckboxColors, ContextMenuColors, ScrollState or, in mode 3, the icon button's
     * content Function2.
     */
    public final Object config;

    /**
     * MutableInteractionSource in modes 0 and 3, a Function3 content lambda in modes 1 and 2.
     */
    public final Object extra;
    public final int mode;

    /**
     * Sets mode 2; the scope is stored in target because the dropdown menu is called on it.
     */
    public ControlComposableLambda(ExposedDropdownMenuBoxScope exposedDropdownMenuBoxScope, boolean z, Function0 function0, Modifier modifier, ScrollState scrollState, Function3 function3, int i, int i2) {
        this.mode = 2;
        this.target = exposedDropdownMenuBoxScope;
        this.flag = z;
        this.action = function0;
        this.modifier = modifier;
        this.config = scrollState;
        this.extra = function3;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        int i2 = this.changedFlags;
        Object obj3 = this.config;
        Object obj4 = this.extra;
        Object obj5 = this.target;
        switch (i) {
            case 0:
                ToggleableState toggleableState = (ToggleableState) obj5;
                CheckboxColors checkboxColors = (CheckboxColors) obj3;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) obj4;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The Integer argument is unboxed and discarded; flags come from the captured
                // value instead, so changedFlags 6 becomes 6 | 1 = 7 before updateChangedFlags.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                CheckboxKt.TriStateCheckbox(toggleableState, this.action, this.modifier, this.flag, checkboxColors, mutableInteractionSource, composer, updatedFlags, this.defaultFlags);
                return unit;
            case 1:
                String str = (String) obj5;
                ContextMenuColors contextMenuColors = (ContextMenuColors) obj3;
                Function3 function3 = (Function3) obj4;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                int i3 = this.defaultFlags;
                ContextMenuUiKt.ContextMenuItem(str, this.flag, contextMenuColors, this.modifier, function3, this.action, composer2, updatedFlags2, i3);
                return unit;
            case 2:
                ExposedDropdownMenuBoxScope exposedDropdownMenuBoxScope = (ExposedDropdownMenuBoxScope) obj5;
                ScrollState scrollState = (ScrollState) obj3;
                Function3 function32 = (Function3) obj4;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here the Integer is only null-checked through getClass, which throws
                // NullPointerException on null just as unboxing does in the other modes.
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                // The dropdown menu is a member of the scope, so the stored scope is the receiver
                // rather than an argument.
                exposedDropdownMenuBoxScope.ExposedDropdownMenu(this.flag, this.action, this.modifier, scrollState, function32, composer3, updatedFlags3, this.defaultFlags);
                return unit;
            // Reached by any mode other than 0, 1 or 2; the last constructor is the one that sets
            // 3.
            default:
                IconButtonColors iconButtonColors = (IconButtonColors) obj5;
                MutableInteractionSource mutableInteractionSource2 = (MutableInteractionSource) obj4;
                // In this mode config, not extra, holds the content lambda, and target holds the
                // colors.
                Function2 function2 = (Function2) obj3;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags4 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                IconButtonKt.IconButton(this.action, this.modifier, this.flag, iconButtonColors, mutableInteractionSource2, function2, composer4, updatedFlags4, this.defaultFlags);
                return unit;
        }
    }

    public ControlComposableLambda(ToggleableState toggleableState, Function0 function0, Modifier modifier, boolean z, CheckboxColors checkboxColors, MutableInteractionSource mutableInteractionSource, int i, int i2) {
        this.mode = 0;
        this.target = toggleableState;
        this.action = function0;
        this.modifier = modifier;
        this.flag = z;
        this.config = checkboxColors;
        this.extra = mutableInteractionSource;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    public ControlComposableLambda(String str, boolean z, ContextMenuColors contextMenuColors, Modifier modifier, Function3 function3, Function0 function0, int i, int i2) {
        this.mode = 1;
        this.target = str;
        this.flag = z;
        this.config = contextMenuColors;
        this.modifier = modifier;
        this.extra = function3;
        this.action = function0;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    public ControlComposableLambda(Function0 function0, Modifier modifier, boolean z, IconButtonColors iconButtonColors, MutableInteractionSource mutableInteractionSource, Function2 function2, int i, int i2) {
        this.mode = 3;
        this.action = function0;
        this.modifier = modifier;
        this.flag = z;
        this.target = iconButtonColors;
        this.extra = mutableInteractionSource;
        this.config = function2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }
}
