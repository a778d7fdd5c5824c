package com.lordevan.app.ui.screens.mine;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;

import com.lordevan.app.common.session.MySessionInfo;
import com.lordevan.app.ui.screens.mine.vm.UserViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

/**
 * Send-code action for the set-password flow. Unlike SendCodeAction, it makes no phone check
 * before sending.
 */
public final class SendCodeCountdownAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableIntState countdown;
    public final UserViewModel userViewModel;
    public final State<Boolean> pwdState;

    public SendCodeCountdownAction(CoroutineScope coroutineScope, MutableIntState mutableIntState, UserViewModel userViewModel, State<Boolean> state) {
        this.scope = coroutineScope;
        this.countdown = mutableIntState;
        this.userViewModel = userViewModel;
        this.pwdState = state;
    }

    @Override
    public final Object invoke() {
        String s = MySessionInfo.TAG;
        // The notice and the countdown of 90 are set before the request runs, so both show even if
        // it fails.
        MySessionInfo.Companion.showInfo$default("验证码已发送", 0L, null, 6);
        this.countdown.setIntValue(90);
        DefaultScheduler scheduler = Dispatchers.赵;
        // The request block receives userViewModel and pwdState, with DefaultIoScheduler.INSTANCE
        // as its context.
        BuildersKt.孙(this.scope, DefaultIoScheduler.INSTANCE, null,
                new LoginScreenKt$SetPwdThenLogin$2$3$1$1(this.userViewModel, this.pwdState, null), 2);
        return Unit.INSTANCE;
    }
}
