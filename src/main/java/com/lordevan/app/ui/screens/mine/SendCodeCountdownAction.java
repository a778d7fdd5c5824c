/*
 * Send-code handler with no validity check: each invoke shows the sent notice, sets countdown to
 * 90, and launches setPwdCodeSend with userViewModel and the phone State on the IO dispatcher,
 * returning Unit without waiting for the request.
 */
package com.lordevan.app.ui.screens.mine;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;

import com.lordevan.app.common.session.MySessionInfo;
import com.lordevan.app.ui.screens.mine.vm.UserViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SendCodeCountdownAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableIntState countdown;
    public final UserViewModel userViewModel;
    /**
     * The State itself is stored and handed on, so the phone text is not read in this class.
     */
    public final State<String> phone;

    public SendCodeCountdownAction(CoroutineScope coroutineScope, MutableIntState mutableIntState, UserViewModel userViewModel, State<String> state) {
        this.scope = coroutineScope;
        this.countdown = mutableIntState;
        this.userViewModel = userViewModel;
        this.phone = state;
    }

    @Override
    public final Object invoke() {
        // No phone check is made here, unlike SendCodeAction, so any validation must happen before
        // invoke is called.
        MySessionInfo.Companion.showInfo("验证码已发送", 2000L, null);
        // Set before the launch, so the countdown starts even if setPwdCodeSend fails or is still
        // running.
        this.countdown.setIntValue(90);
        // The request block (setPwdCodeSend) receives userViewModel and phone, with the IO
        // dispatcher as its context.
        BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> SetPwdCodeSendKt.setPwdCodeSend(this.userViewModel, this.phone, continuation));
        return Unit.INSTANCE;
    }
}
