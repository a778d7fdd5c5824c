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
 * Send-code action for code login. It checks the phone, shows a notice, sets the countdown, then
 * runs the request.
 */
public final class SendCodeAction implements Function0 {
    public final CoroutineScope scope;
    public final State<Boolean> phoneValid;
    public final MutableIntState countdown;
    public final UserViewModel userViewModel;
    public final State<Boolean> codeEnabled;

    public SendCodeAction(CoroutineScope coroutineScope, State<Boolean> state, MutableIntState mutableIntState, UserViewModel userViewModel, State<Boolean> state2) {
        this.scope = coroutineScope;
        this.phoneValid = state;
        this.countdown = mutableIntState;
        this.userViewModel = userViewModel;
        this.codeEnabled = state2;
    }

    @Override
    public final Object invoke() {
        // An invalid phone returns early, so the countdown and request never start. A null state
        // value would throw on unboxing.
        if (!((Boolean) this.phoneValid.getValue()).booleanValue()) {
            String s = MySessionInfo.TAG;
            MySessionInfo.Companion.showInfo$default("请输入正确的手机号", 0L, null, 6);
            return Unit.INSTANCE;
        }
        String s = MySessionInfo.TAG;
        // The notice and countdown are set before the request runs, so they show even if the
        // request later fails.
        MySessionInfo.Companion.showInfo$default("验证码已发送", 0L, null, 6);
        // Every valid tap resets the countdown to 90, restarting it from the top.
        this.countdown.setIntValue(90);
        DefaultScheduler scheduler = Dispatchers.赵;
        // The request block receives userViewModel and codeEnabled, with
        // DefaultIoScheduler.INSTANCE as its context.
        BuildersKt.孙(this.scope, DefaultIoScheduler.INSTANCE, null,
                new LoginScreenKt$UsedCodeLogin$2$3$1$1(this.userViewModel, this.codeEnabled, null), 2);
        return Unit.INSTANCE;
    }
}
