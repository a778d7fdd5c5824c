/*
 * A zero-argument action with two uses, set by the constructor: index 0 logs out one listed login
 * device and index 1 starts a VIP purchase. Both launch their block on the IO dispatcher in the
 * held scope and return Unit at once. The purchase branch sets the benefit view's payInProgress
 * before launching. VipUpgradeAgreementHandler builds the index 1 form and passes it to the
 * confirm dialog.
 */
package com.lordevan.app.ui.screens.mine.component;

import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModel;

import com.lordevan.app.infrastructure.http.res.user.LoginDeviceRes;
import com.lordevan.app.ui.components.pay.vm.BenefitModelView;
import com.lordevan.app.ui.screens.mine.vm.UserViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class VipPurchaseHandler implements Function0 {
    // Selects the action: 0 for a login device, 1 for the VIP purchase.
    public final int index;
    /**
     * A LoginDeviceRes for index 0 and a State for index 1; invoke casts it back.
     */
    public final Object deviceOrState;
    public final CoroutineScope scope;
    /**
     * Typed as the ViewModel base class so it can hold either a UserViewModel or a
     * BenefitModelView.
     */
    public final ViewModel viewModel;

    public VipPurchaseHandler(CoroutineScope coroutineScope, UserViewModel userViewModel, LoginDeviceRes loginDeviceRes) {
        this.index = 0;
        this.scope = coroutineScope;
        this.viewModel = userViewModel;
        this.deviceOrState = loginDeviceRes;
    }

    public VipPurchaseHandler(BenefitModelView benefitModelView, CoroutineScope coroutineScope, State state) {
        this.index = 1;
        this.viewModel = benefitModelView;
        this.scope = coroutineScope;
        this.deviceOrState = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        Object obj = this.deviceOrState;
        CoroutineScope coroutineScope = this.scope;
        ViewModel viewModel = this.viewModel;
        switch (i) {
            case 0:
                UserViewModel userViewModel = (UserViewModel) viewModel;
                LoginDeviceRes loginDevice = (LoginDeviceRes) obj;
                BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> new LogoutDeviceBlock(userViewModel, loginDevice).invoke(scope, continuation));
                break;
            default:
                BenefitModelView benefitModelView = (BenefitModelView) viewModel;
                // The State is handed to VipPayBlock as it is; this branch never reads its value.
                State state = (State) obj;
                // Set before the work is handed off, so observers see the purchase as busy at
                // once. VipPayBlock resets it when the order request returns.
                benefitModelView.getPayInProgress().setValue(true);
                BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> new VipPayBlock(benefitModelView, state).invoke(scope, continuation));
                break;
        }
        return unit;
    }
}
