/*
 * Connects text layout, taps and text edits to a shared MutableState and a caller callback.
 * Variant 0 records each TextLayoutResult, variant 1 uses that recorded layout to turn a tap
 * Offset into a value for the callback, and variant 2, set by the two-argument constructor, stores
 * a transformed copy of edited text.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class TextLayoutCallback implements Function1 {
    public final int variant;
    public final Function1 callback;
    public final MutableState state;

    public TextLayoutCallback(MutableState state, Function1 callback, int variant) {
        this.variant = variant;
        this.state = state;
        this.callback = callback;
    }

    public TextLayoutCallback(MutableState state, Function1 callback) {
        this.variant = 2;
        this.callback = callback;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        Function1 function1 = this.callback;
        switch (variant) {
            case 0:
                TextLayoutResult result = (TextLayoutResult) arg;
                mutableState.setValue(result);
                function1.invoke(result);
                return unit;
            case 1:
                long packed = ((Offset) arg).赵;
                TextLayoutResult textLayoutResult = (TextLayoutResult) mutableState.getValue();
                // If no layout has been stored yet, the tap is dropped without calling the
                // callback.
                if (textLayoutResult != null) {
                    function1.invoke(textLayoutResult.钱.郑(packed));
                }
                return unit;
            default:
                String text = (String) arg;
                // The state receives StringsKt.窦 applied with 12, while the callback gets the text
                // exactly as passed in.
                mutableState.setValue(StringsKt.窦(12, text));
                function1.invoke(text);
                return unit;
        }
    }
}
