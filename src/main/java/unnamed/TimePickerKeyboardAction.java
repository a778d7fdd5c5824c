/*
 * Keyboard-action callback that, for any type value, calls 李 with the value 1 on the held
 * TimePickerState and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.material3.TimePickerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TimePickerKeyboardAction implements Function1 {
    public final int type;
    public final TimePickerState state;

    public TimePickerKeyboardAction(TimePickerState state, int type) {
        this.type = type;
        this.state = state;
    }

    @Override
    public Object invoke(Object o) {
        byte value = 1;
        if (this.type != 0) {
            // The cast happens before 李 is called. A non-KeyboardActionScope argument therefore
            // throws ClassCastException and leaves the state untouched.
            KeyboardActionScope keyboardActionScope = (KeyboardActionScope)o;
            this.state.李(value);
            return Unit.INSTANCE;
        } else {
            KeyboardActionScope keyboardActionScope = (KeyboardActionScope)o;
            this.state.李(value);
            return Unit.INSTANCE;

        }
    }
}
