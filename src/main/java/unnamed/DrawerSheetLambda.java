/*
 * Re-invokes a Material 3 drawer sheet with the arguments captured at construction. invoke
 * receives the Composer and an Integer, then calls ModalDrawerSheet or DismissibleDrawerSheet with
 * the eight stored sheet arguments, recomputed changed flags and the stored defaults mask. Every
 * field is final and nothing is kept between calls, so each invocation draws the same sheet
 * configuration.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DrawerSheetLambda implements Function2 {
    /**
     * Only 0 selects the modal sheet; every other value, negative ones included, falls to the
     * dismissible sheet.
     */
    public final int variant;
    public final DrawerState drawerState;
    public final Modifier modifier;
    public final Shape drawerShape;
    /**
     * containerColor and contentColor hold Compose color values packed in longs and are passed
     * through untouched.
     */
    public final long containerColor;
    public final long contentColor;
    public final float tonalElevation;
    public final WindowInsets windowInsets;
    public final Function3 content;
    /**
     * Change bitmask for the sheet's parameters; it is never forwarded raw but always with the low
     * bit set and run through updateChangedFlags.
     */
    public final int changed;
    /**
     * Bitmask of parameters left at their default values, forwarded unchanged on both paths.
     */
    public final int defaults;

    public DrawerSheetLambda(DrawerState drawerState, Modifier modifier, Shape drawerShape, long containerColor,
            long contentColor, float tonalElevation, WindowInsets windowInsets, Function3 content, int changed,
            int defaults, int variant) {
        this.variant = variant;
        this.drawerState = drawerState;
        this.modifier = modifier;
        this.drawerShape = drawerShape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.tonalElevation = tonalElevation;
        this.windowInsets = windowInsets;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        // Variant 0 recomposes the modal sheet, any other the dismissible sheet
        switch (variant) {
            case 0:
                {
                    // The first argument must be a Composer and the second a non-null Integer, or
                    // the cast or unboxing throws.
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    // Setting the low bit forces the sheet to recompose instead of skipping; for
                    // example, a stored changed of 0 goes in as updateChangedFlags(1).
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    NavigationDrawerKt.ModalDrawerSheet_Snr_uVM(this.drawerState, this.modifier, this.drawerShape,
                            this.containerColor, this.contentColor, this.tonalElevation, this.windowInsets,
                            this.content, composer, changedFlags, this.defaults);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Same arguments and flag handling as the modal path; only the called sheet
                    // differs.
                    NavigationDrawerKt.DismissibleDrawerSheet_Snr_uVM(this.drawerState, this.modifier,
                            this.drawerShape, this.containerColor, this.contentColor, this.tonalElevation,
                            this.windowInsets, this.content, composer, changedFlags, this.defaults);
                    return unit;
                }
        }
    }
}
