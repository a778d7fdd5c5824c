/*
 * Stores the arguments of one of two Material 3 decoration calls and replays them when invoked
 * with a Composer: variant 0 draws BottomSheetDefaults.DragHandle and variant 1 draws
 * TabRowDefaults.PrimaryIndicator. The chosen constructor fixes the variant, and the shared
 * defaults field holds the matching defaults object, so the cast in invoke always matches how the
 * instance was built.
 */
package unnamed;

import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.material3.TabRowDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SheetHandleComposable implements Function2 {
    public final int variant;
    public final Object defaults;
    public final Modifier modifier;
    public final float width;
    public final float height;
    public final Shape shape;
    public final long color;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Takes color before shape, the order PrimaryIndicator_10LGxhE expects; the
     * BottomSheetDefaults constructor below takes them the other way round.
     */
    public SheetHandleComposable(TabRowDefaults tabRowDefaults, Modifier modifier, float width, float height, long color, Shape shape, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.defaults = tabRowDefaults;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.color = color;
        this.shape = shape;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Takes shape before color, matching DragHandle_lgZ2HuY; swapping the two between constructors
     * would not compile, because their types differ.
     */
    public SheetHandleComposable(BottomSheetDefaults bottomSheetDefaults, Modifier modifier, float width, float height, Shape shape, long color, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.defaults = bottomSheetDefaults;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.shape = shape;
        this.color = color;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int changed = this.changedFlags;
        Object defaultsObj = this.defaults;
        // Only variant 0 is tested, so an instance made by the TabRowDefaults constructor, whose
        // variant is 1, takes the default branch.
        switch (variant) {
            case 0:
                BottomSheetDefaults bottomSheetDefaults = (BottomSheetDefaults) defaultsObj;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                BottomSheetDefaults instance = BottomSheetDefaults.INSTANCE;
                // Bit 0 of changedFlags is set before updateChangedFlags, so 2 becomes 3, for
                // example.
                bottomSheetDefaults.DragHandle_lgZ2HuY(this.modifier, this.width, this.height, this.shape, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaultFlags);
                return unit;
            default:
                TabRowDefaults tabRowDefaults = (TabRowDefaults) defaultsObj;
                Composer indicatorComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Same flag handling as the drag handle branch, with color and shape in the
                // indicator's order.
                tabRowDefaults.PrimaryIndicator_10LGxhE(this.modifier, this.width, this.height, this.color, this.shape, indicatorComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaultFlags);
                return unit;
        }
    }
}
