/*
 * A click handler for two agreement-gated actions, picked by the constructor used: index 0 submits
 * a bound phone change and index 1 upgrades the VIP membership. Its Object and State fields hold
 * different things for each index and are cast back in invoke. The phone branch runs its checks in
 * a fixed order, shows the first one that fails as a two-second notice, and launches the submit
 * block only when all of them pass. The upgrade branch buys at once when the agreement box is
 * ticked; otherwise it opens the global confirm dialog with a VipPurchaseHandler.
 */
package com.lordevan.app.ui.screens.mine.component;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;

import com.lordevan.app.common.session.MySessionInfo;
import com.lordevan.app.ui.components.dialog.vm.GlobalConfirmDialogViewModel;
import com.lordevan.app.ui.components.pay.vm.BenefitModelView;
import com.lordevan.app.ui.screens.mine.vm.UserViewModel;
import com.lordevan.base.utils.PhoneUtils;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class VipUpgradeAgreementHandler implements Function1 {
    // Selects the action: 0 binds a new phone, 1 upgrades the VIP membership.
    public final int index;
    /**
     * For index 0, the Boolean state of the service and privacy agreement; for index 1, the
     * GlobalConfirmDialogViewModel.
     */
    public final Object agreedOrDialogModel;
    /**
     * For index 0, the phone number state; for index 1, the Boolean state of the membership
     * agreement checkbox.
     */
    public final State checkState;
    /**
     * For index 0, the verification code state; for index 1, the BenefitModelView.
     */
    public final Object codeOrBenefitView;
    /**
     * For index 0, the UserViewModel; for index 1, the State handed to VipPayBlock.
     */
    public final Object userModelOrState;
    public final CoroutineScope scope;

    public VipUpgradeAgreementHandler(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, UserViewModel userViewModel) {
        this.index = 0;
        this.scope = coroutineScope;
        this.agreedOrDialogModel = mutableState;
        this.checkState = mutableState2;
        this.codeOrBenefitView = mutableState3;
        this.userModelOrState = userViewModel;
    }

    public VipUpgradeAgreementHandler(GlobalConfirmDialogViewModel globalConfirmDialogViewModel, CoroutineScope coroutineScope, State state, BenefitModelView benefitModelView, State state2) {
        this.index = 1;
        this.agreedOrDialogModel = globalConfirmDialogViewModel;
        this.scope = coroutineScope;
        this.checkState = state;
        this.codeOrBenefitView = benefitModelView;
        this.userModelOrState = state2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.userModelOrState;
        Object obj3 = this.codeOrBenefitView;
        State state = this.checkState;
        CoroutineScope coroutineScope = this.scope;
        Object obj4 = this.agreedOrDialogModel;
        switch (i) {
            case 0:
                MutableState mutableState = (MutableState) obj4;
                MutableState mutableState2 = (MutableState) state;
                MutableState mutableState3 = (MutableState) obj3;
                UserViewModel userViewModel = (UserViewModel) obj2;
                Offset offset = (Offset) obj;
                // Order matters: with the agreement unticked, an empty phone and an empty code,
                // only the agreement notice is shown.
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    MySessionInfo.Companion.showInfo("请先同意《平台服务协议》和《隐私政策》", 2000L, null);
                } else if (!PhoneUtils.INSTANCE.isValidPhone((String) mutableState2.getValue())) {
                    MySessionInfo.Companion.showInfo("请输入正确的手机号", 2000L, null);
                } else if (((String) mutableState3.getValue()).length() == 0) {
                    MySessionInfo.Companion.showInfo("请输入验证码", 2000L, null);
                } else {
                    // The submit block receives the phone and code states themselves, together
                    // with the user view model.
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> new ChangeBoundPhoneSubmitBlock(userViewModel, mutableState2, mutableState3).invoke(scope, continuation));
                }
                break;
            default:
                GlobalConfirmDialogViewModel globalConfirmDialogViewModel = (GlobalConfirmDialogViewModel) obj4;
                BenefitModelView benefitModelView = (BenefitModelView) obj3;
                State state2 = (State) obj2;
                Offset offset2 = (Offset) obj;
                if (!((Boolean) state.getValue()).booleanValue()) {
                    // On the unticked path the fifth argument is a new VipPurchaseHandler built
                    // with the index 1 constructor, and the last argument is a lambda that only
                    // returns Unit.
                    globalConfirmDialogViewModel.showConfirmDialog("确认升级", "我已阅读并同意会员服务协议", "确认", "取消", new VipPurchaseHandler(benefitModelView, coroutineScope, state2), () -> Unit.INSTANCE);
                } else {
                    // Agreed path buys directly; VipPayBlock sets payInProgress itself.
                    BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                            (scope, continuation) -> new VipPayBlock(benefitModelView, state2).invoke(scope, continuation));
                }
                break;
        }
        return unit;
    }
}
