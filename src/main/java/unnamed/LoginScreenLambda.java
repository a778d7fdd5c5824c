/*
 * Re-runs one of three LoginScreenKt composables, chosen by the kind given to the constructor: 0
 * gives SetPwdThenLogin, 1 gives UsedCodeLogin, and any other value gives UsedPwdLogin. Each
 * receives the same captured UserViewModel and FocusManager, the Composer from invoke and freshly
 * updated change flags, and invoke returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusManager;

import com.lordevan.app.ui.screens.mine.LoginScreenKt;
import com.lordevan.app.ui.screens.mine.vm.UserViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoginScreenLambda implements Function2 {
    public final int getKind;
    public final UserViewModel viewMode;
    public final FocusManager focusManager;
    public final int changed;

    /**
     * kind is the last argument, after changed. Both are ints, so swapping them at a call site
     * compiles but selects a different screen.
     */
    public LoginScreenLambda(UserViewModel userViewModel, FocusManager focusManager, int changed, int kind) {
        this.getKind = kind;
        this.viewMode = userViewModel;
        this.focusManager = focusManager;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Bit 0 forces the chosen composable to run; the result is computed once before the switch
        // and shared by all three branches.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        FocusManager focusManager = this.focusManager;
        UserViewModel userViewModel = this.viewMode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Negative values and anything above 1 fall through to UsedPwdLogin.
        switch (this.getKind) {
            case 0:
                LoginScreenKt.SetPwdThenLogin(userViewModel, focusManager, composer, updatedChanged);
                return unit;
            case 1:
                LoginScreenKt.UsedCodeLogin(userViewModel, focusManager, composer, updatedChanged);
                return unit;
            default:
                LoginScreenKt.UsedPwdLogin(userViewModel, focusManager, composer, updatedChanged);
                return unit;
        }
    }
}
