/*
 * Holds one long and one untyped argument and, when invoked with a Composer and a changed mask,
 * calls one of three Composable functions chosen by kind. arg is cast to whatever the chosen
 * target needs, so kind and the stored object must agree or invoke throws ClassCastException. The
 * target's return value is handed back as is.
 */
package unnamed;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.lordevan.app.ui.screens.mine.component.AccountSecurityScreenKt;
import com.lordevan.app.ui.screens.mine.component.UserSettingScreenKt;

import kotlin.jvm.functions.Function2;

/**
 * 按 kind 转发到对应的 Composable 函数：
 *   kind 0: (long, String)       -> AccountSecurityScreenKt.AccountSecurityScreen
 *   kind 1: (long, Modifier)     -> AndroidCursorHandle_androidKt.赵
 *   其余:   (long, MutableState) -> UserSettingScreenKt.UserSettingScreen
 */
public final class ComposableDispatchLambda implements Function2 {
    public final long value;
    public final Object arg;
    public final int kind;

    /**
     * The two-argument form fixes kind to 0, so the String always reaches AccountSecurityScreen.
     */
    public ComposableDispatchLambda(long value, String arg) {
        this.kind = 0;
        this.arg = arg;
        this.value = value;
    }

    /**
     * Any kind other than 0 or 1 falls to the default branch, which then requires arg to be a
     * MutableState.
     */
    public ComposableDispatchLambda(long value, Object arg, int kind) {
        this.kind = kind;
        this.value = value;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object vm, Object changed) {
        Composer it;
        int changedValue;
        switch (this.kind) {
            case 0: {
                it = (Composer)vm;
                changedValue = ((Number)changed).intValue();
                // The String is passed before the long here, which is the reverse of the other two
                // branches.
                return AccountSecurityScreenKt.AccountSecurityScreen(
                        (String)this.arg, this.value, it, changedValue
                );
            }
            case 1: {
                it = (Composer)vm;
                changedValue = ((Number)changed).intValue();
                return AndroidCursorHandle_androidKt.赵(this.value, (Modifier)this.arg, it, changedValue);
            }
            default: {
                it = (Composer)vm;
                changedValue = ((Number)changed).intValue();
                return UserSettingScreenKt.UserSettingScreen(
                        this.value, (MutableState)this.arg, it, changedValue
                );
            }
        }
    }
}
