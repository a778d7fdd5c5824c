/*
 * Calls one of five account screens again for a new composition, chosen by kind: 0 account
 * security, 1 change bound phone, 2 change password, 3 device management, and any other value
 * storage space. invoke casts its first argument to the Composer. It passes the stored dialog view
 * model, user view model and defaults to the chosen screen, in that order. Every branch sets the
 * lowest bit of changed and passes the result through RecomposeScopeImplKt.赵 as the screen's
 * changed argument, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lordevan.app.ui.components.dialog.vm.GlobalConfirmDialogViewModel;
import com.lordevan.app.ui.screens.mine.component.AccountSecurityScreenKt;
import com.lordevan.app.ui.screens.mine.component.ChangeBoundPhoneScreenKt;
import com.lordevan.app.ui.screens.mine.component.ChangePwdScreenKt;
import com.lordevan.app.ui.screens.mine.component.DeviceManageScreenKt;
import com.lordevan.app.ui.screens.mine.component.StorageSpaceScreenKt;
import com.lordevan.app.ui.screens.mine.vm.UserViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountScreenContentLambda implements Function2 {
    /**
     * Chooses the screen in invoke. Only 0 to 3 have their own branch, so 4, 99 or -1 all reach
     * the storage space screen.
     */
    public final int kind;
    public final GlobalConfirmDialogViewModel dialogViewModel;
    public final UserViewModel userViewModel;
    /**
     * Flags from the first call. Each branch sends changed | 1 onward, so a stored 6 becomes 7,
     * while an odd value such as 7 stays 7.
     */
    public final int changed;
    /**
     * Passed to the screen exactly as captured, with no bits changed.
     */
    public final int defaults;

    public AccountScreenContentLambda(GlobalConfirmDialogViewModel globalConfirmDialogViewModel,
            UserViewModel userViewModel, int changed, int defaults, int kind) {
        this.kind = kind;
        this.dialogViewModel = globalConfirmDialogViewModel;
        this.userViewModel = userViewModel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object arg, Object flags) {
        Unit unit = Unit.INSTANCE;
        int defaults = this.defaults;
        int changed = this.changed;
        UserViewModel userViewModel = this.userViewModel;
        GlobalConfirmDialogViewModel globalConfirmDialogViewModel = this.dialogViewModel;
        // A first argument that is not a Composer fails here with ClassCastException, before any
        // screen is called.
        Composer composer = (Composer) arg;
        ((Integer) flags).intValue();
        switch (this.kind) {
            case 0:
                AccountSecurityScreenKt.AccountSecurityScreen(globalConfirmDialogViewModel, userViewModel, composer,
                        RecomposeScopeImplKt.赵(changed | 1), defaults);
                return unit;
            case 1:
                ChangeBoundPhoneScreenKt.ChangeBoundPhoneScreen(globalConfirmDialogViewModel, userViewModel, composer,
                        RecomposeScopeImplKt.赵(changed | 1), defaults);
                return unit;
            case 2:
                ChangePwdScreenKt.ChangePwdScreen(globalConfirmDialogViewModel, userViewModel, composer,
                        RecomposeScopeImplKt.赵(changed | 1), defaults);
                return unit;
            case 3:
                DeviceManageScreenKt.DeviceManageScreen(globalConfirmDialogViewModel, userViewModel, composer,
                        RecomposeScopeImplKt.赵(changed | 1), defaults);
                return unit;
            default:
                StorageSpaceScreenKt.StorageSpaceScreen(globalConfirmDialogViewModel, userViewModel, composer,
                        RecomposeScopeImplKt.赵(changed | 1), defaults);
                return unit;
        }
    }
}
