/*
 * Holds the arguments for one of two composable calls and replays that call when invoked with a
 * Composer and an Integer. The constructor picks the branch: the form taking a MutableIntState and
 * a CoroutineScope sets mode 0 and feeds ChangePwdScreenKt.SendCodeButton, and the form taking a
 * BenefitModelView sets mode 1 and feeds MineVipBuyScreenKt.vipProductItems. The fields state,
 * target and model hold different types in each mode, and invoke casts them back.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.lordevan.app.ui.components.pay.vm.BenefitModelView;
import com.lordevan.app.ui.screens.mine.component.ChangePwdScreenKt;
import com.lordevan.app.ui.screens.mine.component.MineVipBuyScreenKt;
import com.lordevan.app.ui.screens.mine.vm.UserViewModel;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ScreenContentLambda4 implements Function2 {
    /**
     * Fixed by the constructor; the casts in invoke hold only for the field types that same
     * constructor stored.
     */
    public final int mode;
    public final float offset;
    public final State state;
    public final Object target;
    public final Object model;
    public final MutableState pwdState;

    public ScreenContentLambda4(float f, MutableIntState state, CoroutineScope scope, UserViewModel model, MutableState state1) {
        mode = 0;
        offset = f;
        this.state = state;
        target = scope;
        this.model = model;
        pwdState = state1;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int mode = this.mode;
        Object model = this.model;
        Object target = this.target;
        switch (mode) {
            case 0:
            {
                MutableIntState state = (MutableIntState) this.state;
                CoroutineScope scope = (CoroutineScope) target;
                UserViewModel userModel = (UserViewModel) model;
                Composer composer = (Composer) o;
                // The Integer argument is unboxed, so a null here throws NullPointerException.
                int intValue = (Integer) o1;
                return ChangePwdScreenKt.SendCodeButton(offset, state, scope, userModel, pwdState,
                        composer, intValue);
            }
            default:
            {
                BenefitModelView view = (BenefitModelView) target;
                State state = (State) model;
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                // In this mode the state field is passed uncast as the first argument, while model
                // has been cast to State.
                return MineVipBuyScreenKt.vipProductItems(this.state, view, offset, state, pwdState,
                        composer, intValue);
            }
        }
    }

    /**
     * Sets mode 1 and stores the second State in model and the BenefitModelView in target, which
     * is the reverse of how mode 0 uses those fields.
     */
    public ScreenContentLambda4(State state, BenefitModelView view, float f, State state1, MutableState state2) {
        mode = 1;
        this.state = state;
        target = view;
        offset = f;
        model = state1;
        pwdState = state2;
    }
}
