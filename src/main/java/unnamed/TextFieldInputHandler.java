/*
 * Handles a new String value for a MutableState. When StringsKt.陈(value, "\n", false) is true, it
 * stores StringsKt.陶(value, "\n", "") and calls focusManager.尤(6). Otherwise it stores the result
 * of StringsKt.窦, called with a number chosen by mode and the value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class TextFieldInputHandler implements Function1 {
    public final FocusManager focusManager;

    public final MutableState valueState;

    /**
     * Mode 0 pairs StringsKt.窦 with 11, modes 1 to 3 with 4, and any other value, negatives
     * included, with 64; the newline branch is the same in every mode.
     */
    public final int mode;

    public TextFieldInputHandler(FocusManager focusManager, MutableState mutablestate, int i) {
        this.mode = i;
        this.focusManager = focusManager;
        this.valueState = mutablestate;
    }

    @Override
    public final Object invoke(Object text) {
        int i = mode;
        Unit unit = Unit.INSTANCE;
        MutableState valueState = this.valueState;
        FocusManager focusManager = this.focusManager;
        // The argument is cast to String, so a non-String input throws ClassCastException before
        // the state is touched.
        String value = (String) text;
        switch (i) {
            case 0:
                if (StringsKt.陈(value, "\n", false)) {
                    valueState.setValue(StringsKt.陶(value, "\n", ""));
                    // Runs after setValue, so the stored value is already updated when 尤 is
                    // called.
                    focusManager.尤(6);
                } else {
                    valueState.setValue(StringsKt.窦(11, value));
                }
                return unit;
            case 1:
                if (StringsKt.陈(value, "\n", false)) {
                    valueState.setValue(StringsKt.陶(value, "\n", ""));
                    focusManager.尤(6);
                } else {
                    valueState.setValue(StringsKt.窦(4, value));
                }
                return unit;
            case 2:
                if (StringsKt.陈(value, "\n", false)) {
                    valueState.setValue(StringsKt.陶(value, "\n", ""));
                    focusManager.尤(6);
                } else {
                    valueState.setValue(StringsKt.窦(4, value));
                }
                return unit;
            case 3:
                if (StringsKt.陈(value, "\n", false)) {
                    valueState.setValue(StringsKt.陶(value, "\n", ""));
                    focusManager.尤(6);
                } else {
                    valueState.setValue(StringsKt.窦(4, value));
                }
                return unit;
            default:
                if (StringsKt.陈(value, "\n", false)) {
                    valueState.setValue(StringsKt.陶(value, "\n", ""));
                    focusManager.尤(6);
                } else {
                    valueState.setValue(StringsKt.窦(64, value));
                }
                return unit;
        }
    }
}
