/*
 * Renders either the change-bound-phone screen content or the password text field content as a
 * two-argument Compose function. It forwards the captured callback and enabled flag, together with
 * the Composer and the Integer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.lordevan.app.ui.components.common.PasswordTextFieldKt;
import com.lordevan.app.ui.screens.mine.component.ChangeBoundPhoneScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PasswordOrPhoneLambda implements Function2 {
    public final int mode;
    public final Function1 callback;
    public final boolean enabled;

    /**
     * The two constructors differ only in argument order, and that order picks the mode. Callback
     * first gives mode 1, the password field; enabled first gives mode 0, the phone screen.
     */
    public PasswordOrPhoneLambda(Function1 callback, boolean enabled) {
        this.mode = 1;
        this.callback = callback;
        this.enabled = enabled;
    }

    public PasswordOrPhoneLambda(boolean enabled, Function1 callback) {
        this.mode = 0;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                // The second argument is unboxed with intValue, so null throws
                // NullPointerException and a non-Integer throws ClassCastException.
                return ChangeBoundPhoneScreenKt.renderContent(callback, enabled, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return PasswordTextFieldKt.renderContent(callback, enabled, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
