/*
 * Handles the send-verification-code tap on two screens, chosen by the constructor used: index 0
 * is the bound phone change screen and index 1 the password change screen. Each branch starts its
 * screen's code request coroutine in the held scope. It then sets the countdown state to 90. Only
 * the bound phone branch validates the number first.
 */
package com.lordevan.app.ui.screens.mine.component;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import com.lordevan.app.common.session.MySessionInfo;
import com.lordevan.app.ui.screens.mine.vm.UserViewModel;
import com.lordevan.base.utils.PhoneUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class PhoneVerifyCountdownHandler implements Function1 {
    // Selects the action: 0 for the bound phone change screen, 1 for the password change screen.
    public final int index;
    /**
     * Receives 90 on each accepted tap, which overwrites any count still running.
     */
    public final MutableIntState countdownState;
    public final MutableState phoneState;
    public final CoroutineScope scope;
    public final UserViewModel viewModel;

    /**
     * The two constructors take the same types and differ only in parameter order, which is what
     * tells index 0 from index 1.
     */
    public PhoneVerifyCountdownHandler(CoroutineScope coroutineScope, MutableState mutableState, UserViewModel userViewModel, MutableIntState mutableIntState) {
        this.index = 0;
        this.scope = coroutineScope;
        this.phoneState = mutableState;
        this.viewModel = userViewModel;
        this.countdownState = mutableIntState;
    }

    public PhoneVerifyCountdownHandler(CoroutineScope coroutineScope, UserViewModel userViewModel, MutableState mutableState, MutableIntState mutableIntState) {
        this.index = 1;
        this.scope = coroutineScope;
        this.viewModel = userViewModel;
        this.phoneState = mutableState;
        this.countdownState = mutableIntState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        MutableIntState mutableIntState = this.countdownState;
        MutableState mutableState = this.phoneState;
        UserViewModel userViewModel = this.viewModel;
        CoroutineScope coroutineScope = this.scope;
        Offset offset = (Offset) obj;
        switch (i) {
            case 0:
                // An invalid number shows a two-second notice and leaves the countdown unchanged,
                // so the user can retry at once.
                if (PhoneUtils.INSTANCE.isValidPhone((String) mutableState.getValue())) {
                    BuildersKt.孙(coroutineScope, null, null, new ChangeBoundPhoneScreenKt$ChangeBoundPhoneScreen$2$1$6$2$1$1$1(userViewModel, mutableState, null), 3);
                    // The countdown is set right after the request is started, without waiting for
                    // the request's outcome.
                    mutableIntState.setIntValue(90);
                } else {
                    MySessionInfo.Companion.showInfo("请输入正确的手机号", 2000L, null);
                }
                break;
            default:
                // This path has no phone check, so the request starts with whatever string the
                // phone state holds.
                BuildersKt.孙(coroutineScope, null, null, new ChangePwdScreenKt$ChangePwdScreen$2$5$2$1$1$1(userViewModel, mutableState, null), 3);
                mutableIntState.setIntValue(90);
                break;
        }
        return unit;
    }
}
