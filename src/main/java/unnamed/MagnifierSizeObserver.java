/*
 * Function1 bound to a TextFieldMagnifierNodeImpl28, with two uses. Kind 0 ignores its argument
 * and returns 华.李() cast to Offset. Any other kind converts a DpSize using the node's current
 * Density and stores the result as an IntSize in 严.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpSize;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MagnifierSizeObserver implements Function1 {
    public final int kind;
    public final TextFieldMagnifierNodeImpl28 impl;

    public MagnifierSizeObserver(TextFieldMagnifierNodeImpl28 textFieldMagnifierNodeImpl28, int i) {
        this.kind = i;
        this.impl = textFieldMagnifierNodeImpl28;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return (Offset) this.impl.华.李();
            default:
                DpSize dpSize = (DpSize) obj;
                // The Density is looked up from the node's composition locals on each call, not
                // cached at construction.
                Density density = (Density) CompositionLocalConsumerModifierNodeKt.currentValueOf(this.impl,
                        CompositionLocalsKt.王);
                // 宽放在高 32 位，高放在低 32 位
                long size = (long) density.郭(DpSize.李(dpSize.赵)) << 32
                        | density.郭(DpSize.孙(dpSize.赵)) & 0xFFFFFFFFL;
                // The first converted value is shifted into the high 32 bits and the second is
                // masked to the low 32. The mask stops a negative second value from sign-extending
                // over the high half. For example, 3 and -1 give 0x00000003FFFFFFFF.
                this.impl.严.setValue(new IntSize(size));
                return Unit.INSTANCE;
        }
    }
}
