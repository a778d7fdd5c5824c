/*
 * Re-invokes one of three slider track composables on a SliderDefaults instance, using the
 * arguments captured at construction. caseIndex 0 runs the code after the switch and calls
 * Track_mnvyFg4$material3 with a SliderState. Index 1 calls CenteredTrack_7LSsfP0$material3 with a
 * SliderState, and any other index calls Track_mnvyFg4$material3_2 with a RangeSliderState. The
 * state is stored as Object and cast only inside invoke, so a state type that does not match
 * caseIndex throws ClassCastException there, not at construction.
 */
package unnamed;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SliderTrackLambda implements Function2 {
    public final int caseIndex;
    public final SliderDefaults $defaults;
    public final Object $state;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final SliderColors $colors;
    public final Function2 $drawIndicator;
    public final Function3 $drawTick;
    public final float $cornerSize;
    public final float $gapSize;
    public final float $innerCornerSize;
    public final int $$changed;
    public final int $$default;

    /**
     * The caller supplies caseIndex as the last argument. cornerSize comes right after the state,
     * matching the argument order of the two Track calls.
     */
    public SliderTrackLambda(SliderDefaults sliderDefaults, Object object, float f2, Modifier modifier, boolean bl, SliderColors sliderColors, Function2 function2, Function3 function3, float f4, float f5, int n, int n2, int n3) {
        this.caseIndex = n3;
        this.$defaults = sliderDefaults;
        this.$state = object;
        this.$cornerSize = f2;
        this.$modifier = modifier;
        this.$enabled = bl;
        this.$colors = sliderColors;
        this.$drawIndicator = function2;
        this.$drawTick = function3;
        this.$gapSize = f4;
        this.$innerCornerSize = f5;
        this.$$changed = n;
        this.$$default = n2;
    }

    /**
     * Fixes caseIndex at 1, so only the centered track is reached. cornerSize follows drawTick
     * here, matching CenteredTrack's parameter order.
     */
    public SliderTrackLambda(SliderDefaults sliderDefaults, SliderState sliderState, Modifier modifier, boolean bl, SliderColors sliderColors, Function2 function2, Function3 function3, float f2, float f3, float f4, int n, int n2) {
        this.caseIndex = 1;
        this.$defaults = sliderDefaults;
        this.$state = sliderState;
        this.$modifier = modifier;
        this.$enabled = bl;
        this.$colors = sliderColors;
        this.$drawIndicator = function2;
        this.$drawTick = function3;
        this.$cornerSize = f2;
        this.$gapSize = f3;
        this.$innerCornerSize = f4;
        this.$$changed = n;
        this.$$default = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        int n2 = this.$$changed;
        Object object3 = this.$state;
        switch (n) {
            default: {
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                // Bit 0 is set on a copy before the 赵 call. The $$changed field never changes, so
                // repeated calls start from the same value.
                n = RecomposeScopeImplKt.赵(n2 | 1);
                this.$defaults.Track_mnvyFg4$material3_2((RangeSliderState)object3, this.$cornerSize, this.$modifier, this.$enabled, this.$colors, this.$drawIndicator, this.$drawTick, this.$gapSize, this.$innerCornerSize, composer, n, this.$$default);
                return unit;
            }
            case 1: {
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                n = RecomposeScopeImplKt.赵(n2 | 1);
                this.$defaults.CenteredTrack_7LSsfP0$material3((SliderState)object3, this.$modifier, this.$enabled, this.$colors, this.$drawIndicator, this.$drawTick, this.$cornerSize, this.$gapSize, this.$innerCornerSize, composer, n, this.$$default);
                return unit;
            }
            case 0: 
        }
        Composer composer = (Composer)object;
        ((Integer)object2).getClass();
        // The result goes into n2 instead of n, but the value passed on is built the same way as
        // in the other two branches.
        n2 = RecomposeScopeImplKt.赵(n2 | 1);
        this.$defaults.Track_mnvyFg4$material3((SliderState)object3, this.$cornerSize, this.$modifier, this.$enabled, this.$colors, this.$drawIndicator, this.$drawTick, this.$gapSize, this.$innerCornerSize, composer, n2, this.$$default);
        return unit;
    }
}
