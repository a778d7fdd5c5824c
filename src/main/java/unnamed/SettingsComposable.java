/*
 * Forwards a two-argument composable callback to one of three screen functions chosen by lambdaId.
 * It passes the captured flag, capture object and MutableState ahead of the Composer and int it
 * receives, and returns whatever the chosen function returns.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.lordevan.app.ui.screens.mine.LoginScreenKt;
import com.lordevan.app.ui.screens.mine.MineMainScreenKt;
import com.lordevan.app.ui.screens.mine.component.AccountSecurityScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsComposable implements Function2 {
    public final int lambdaId;
    public final boolean flag;
    public final Object capture;
    public final MutableState mutableState;

    public SettingsComposable(boolean flag, Object capture, MutableState mutableState, int lambdaId) {
        this.lambdaId = lambdaId;
        this.flag = flag;
        this.capture = capture;
        this.mutableState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // In every branch p1 must be the Composer and p2 a boxed Integer.
        int i = this.lambdaId;
        MutableState mutableState = this.mutableState;
        Object capture = this.capture;
        boolean flag = this.flag;
        switch (i) {
            case 0:
                // Ids 0 and 1 cast capture to Function1, while any other id casts it to State, so
                // a capture of the wrong type throws ClassCastException.
                return AccountSecurityScreenKt.securityOptionContent(flag, (Function1) capture, mutableState, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                return LoginScreenKt.loginOptionContent(flag, (Function1) capture, mutableState, (Composer) p1, ((Integer) p2).intValue());
            default:
                return MineMainScreenKt.vipExpiryText(flag, (State) capture, mutableState, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
