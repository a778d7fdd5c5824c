/*
 * Routes login-form callbacks into UserViewModel, picking the action by kind. Kind 0 stores the
 * checkbox value. Kinds 1, 4 and 5 forward text to onInputChange. Kinds 2 and 6 set the account
 * input, and kind 3 the password input, each after StringsKt.窦 with 16. Any other kind serves as a
 * disposable-effect block.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;

import com.lordevan.app.ui.screens.mine.LoginScreenKt$LoginScreen$lambda$12$0$$inlined$onDispose$1;
import com.lordevan.app.ui.screens.mine.vm.UserViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class LoginFormLambda implements Function1 {
    public final int kind;

    public final UserViewModel viewModel;

    public LoginFormLambda(UserViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        int i = this.kind;
        Unit result = Unit.INSTANCE;
        UserViewModel model = this.viewModel;
        switch (i) {
            case 0:
                Boolean checked = (Boolean) p1;
                // Throws NullPointerException on a null value before the state is touched.
                checked.getClass();
                model.checkedState.setValue(checked);
                return result;
            case 1:
                String it = (String) p1;
                model.onInputChange(it);
                return result;
            case 2:
                String it2 = (String) p1;
                // Text is stored only after passing through StringsKt.窦 with 16, not as typed.
                model.accountInput.setValue(StringsKt.窦(16, it2));
                return result;
            case 3:
                String it3 = (String) p1;
                model.passwordInput.setValue(StringsKt.窦(16, it3));
                return result;
            case 4:
                String it4 = (String) p1;
                model.onInputChange(it4);
                return result;
            case 5:
                String it5 = (String) p1;
                model.onInputChange(it5);
                return result;
            case 6:
                String it6 = (String) p1;
                model.accountInput.setValue(StringsKt.窦(16, it6));
                return result;
            default:
                DisposableEffectScope scope = (DisposableEffectScope) p1;
                // The scope argument is unused. The returned dispose object only captures the
                // model.
                return new LoginScreenKt$LoginScreen$lambda$12$0$$inlined$onDispose$1(model);
        }
    }
}
