/*
 * Serves two unrelated tap actions, chosen by the constructor used. The constructor taking two
 * states sets index 0, which redeems an invite code. The constructor taking the dialog and home
 * models sets index 1, which starts the logout confirmation. The two Object fields carry different
 * types for each index and are cast back in invoke. Redemption checks the typed code locally and
 * launches work on the IO dispatcher only when every check passes.
 */
package com.lordevan.app.ui.screens.mine.component;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import com.lordevan.app.common.session.MySessionInfo;
import com.lordevan.app.ui.components.dialog.vm.GlobalConfirmDialogViewModel;
import com.lordevan.app.ui.screens.home.vm.HomeMainViewModel;
import com.lordevan.app.ui.screens.mine.vm.UserViewModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class InviteCodeRedeemHandler implements Function1 {
    // Selects the action: 0 redeems an invite code, 1 runs the user setting action.
    public final int index;
    /**
     * For index 0, the MutableState holding the typed code; for index 1, the
     * GlobalConfirmDialogViewModel.
     */
    public final Object inputOrDialogModel;
    /**
     * For index 0, a MutableState of Boolean that is true when the account has already claimed its
     * reward; for index 1, the HomeMainViewModel.
     */
    public final Object claimedOrHomeModel;
    public final CoroutineScope scope;
    public final UserViewModel viewModel;

    public InviteCodeRedeemHandler(MutableState mutableState, CoroutineScope coroutineScope, MutableState mutableState2, UserViewModel userViewModel) {
        this.index = 0;
        this.inputOrDialogModel = mutableState;
        this.scope = coroutineScope;
        this.claimedOrHomeModel = mutableState2;
        this.viewModel = userViewModel;
    }

    public InviteCodeRedeemHandler(CoroutineScope coroutineScope, GlobalConfirmDialogViewModel globalConfirmDialogViewModel, HomeMainViewModel homeMainViewModel, UserViewModel userViewModel) {
        this.index = 1;
        this.scope = coroutineScope;
        this.inputOrDialogModel = globalConfirmDialogViewModel;
        this.claimedOrHomeModel = homeMainViewModel;
        this.viewModel = userViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.claimedOrHomeModel;
        Object obj3 = this.inputOrDialogModel;
        // Any index other than 0 takes the logout branch; the two constructors only ever set 0 or
        // 1.
        switch (i) {
            case 0:
                MutableState mutableState = (MutableState) obj3;
                MutableState mutableState2 = (MutableState) obj2;
                return invoke$lambda$1$lambda$0(mutableState, this.scope, mutableState2, this.viewModel, (Offset) obj);
            default:
                return invoke$lambda$1((GlobalConfirmDialogViewModel) obj3, (HomeMainViewModel) obj2, this.scope, this.viewModel, (Offset) obj);
        }
    }

    private static final Unit invoke$lambda$1$lambda$0(MutableState mutableState, CoroutineScope coroutineScope, MutableState mutableState2, UserViewModel userViewModel, Offset offset) {
        // An empty code is ignored with no notice. The checks then run in order, so a wrong length
        // is reported before the claimed flag is even read.
        if (((CharSequence) mutableState.getValue()).length() > 0) {
            // For example, "ABC123" passes this check, while "ABC12" or "ABC1234" shows the
            // six-character notice.
            if (((String) mutableState.getValue()).length() != 6) {
                MySessionInfo.Companion.showInfo("请输入 6 位长度的邀请码", 2000L, null);
            } else if (((Boolean) mutableState2.getValue()).booleanValue()) {
                MySessionInfo.Companion.showInfo("当前登录的账号已经领取过邀请码奖励。\n一个账号只能领取一次邀请码奖励。", 2000L, null);
            } else {
                // The routine receives the code state object itself, not its current string,
                // together with the user view model.
                BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> InvitationCodeScreenKtKt.redeemInviteCode(userViewModel, mutableState, continuation));
            }
        }
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$1(GlobalConfirmDialogViewModel globalConfirmDialogViewModel, HomeMainViewModel homeMainViewModel, CoroutineScope coroutineScope, UserViewModel userViewModel, Offset offset) {
        // Both the inner coroutine scope and the outer one are passed on to the confirm routine,
        // along with the dialog, home and user models.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> UserSettingScreenKt.confirmLogout(scope, globalConfirmDialogViewModel, homeMainViewModel, coroutineScope, userViewModel, continuation));
        return Unit.INSTANCE;
    }
}
