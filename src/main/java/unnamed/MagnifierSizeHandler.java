/*
 * Serves two roles, chosen by variant. Variants 0 and 2 take a Function0, wrap it in a
 * SwitchedFunction1, and pair it with a new handler of variant 1 or 3 that shares this Density and
 * MutableState; they return whatever Magnifier_androidKt.钱 builds from these. Variant 1 and every
 * other value take a DpSize and write an IntSize into the shared state.
 */
package unnamed;

import androidx.compose.foundation.Magnifier_androidKt;
import androidx.compose.foundation.PlatformMagnifierFactory;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpSize;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MagnifierSizeHandler implements Function1 {
    // even values build a magnifier modifier, odd values store the magnifier size in pixels
    public final int variant;
    public final Density density;
    public final MutableState sizeState;

    public MagnifierSizeHandler(Density density, MutableState mutableState, int variant) {
        this.variant = variant;
        this.density = density;
        this.sizeState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.sizeState;
        Density density = this.density;
        switch(i) {
            case 0:
                Function0 function0 = (Function0) obj;
                // The new handler has variant 1, which reaches the storing branch and writes into
                // this same state object.
                return Magnifier_androidKt.钱(new SwitchedFunction1(24, function0), new MagnifierSizeHandler(density, mutableState, 1), PlatformMagnifierFactory.Companion.赵());
            case 1:
                // DpSize.李 and DpSize.孙 are applied to the long held in the 赵 field, and each
                // result goes through density.郭.
                long j = ((DpSize) obj).赵;
                int widthPx = density.郭(DpSize.李(j));
                int heightPx = density.郭(DpSize.孙(j));
                // Width goes in the high 32 bits and height in the low 32; the mask stops a
                // negative height from sign-extending over the width. Example: widthPx 3 and
                // heightPx 5 give 0x0000000300000005.
                mutableState.setValue(new IntSize((((long) widthPx) << 32) | (4294967295L & ((long) heightPx))));
                return unit;
            case 2:
                Function0 function02 = (Function0) obj;
                // Same as variant 0 apart from the SwitchedFunction1 selector and a companion
                // handler of variant 3, which also reaches the storing branch.
                return Magnifier_androidKt.钱(new SwitchedFunction1(27, function02), new MagnifierSizeHandler(density, mutableState, 3), PlatformMagnifierFactory.Companion.赵());
            default:
                long j2 = ((DpSize) obj).赵;
                int widthPx2 = density.郭(DpSize.李(j2));
                int heightPx2 = density.郭(DpSize.孙(j2));
                mutableState.setValue(new IntSize((((long) widthPx2) << 32) | (4294967295L & ((long) heightPx2))));
                return unit;
        }
    }
}
