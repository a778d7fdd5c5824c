/*
 * Send-code click handler guarded by a phone validity check. When phoneValid is false it shows a
 * prompt and returns, leaving the countdown untouched. Otherwise it shows a sent notice, sets
 * countdown to 90 and launches usedCodeSend with userViewModel and the phone State on the IO
 * dispatcher, returning Unit without waiting.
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

public final class SendCodeAction implements Function0 {
    public final CoroutineScope scope;
    public final State<Boolean> phoneValid;
    public final MutableIntState countdown;
    public final UserViewModel userViewModel;
    /**
     * The State itself is stored and handed on, so the phone text is not read in this class.
     */
    public final State<String> phone;

    public SendCodeAction(CoroutineScope coroutineScope, State<Boolean> state, MutableIntState mutableIntState, UserViewModel userViewModel, State<String> state2) {
        this.scope = coroutineScope;
        this.phoneValid = state;
        this.countdown = mutableIntState;
        this.userViewModel = userViewModel;
        this.phone = state2;
    }

    @Override
    public final Object invoke() {
        // phoneValid is read at click time, not at construction; a null Boolean value would throw
        // when unboxed here.
        if (!((Boolean) this.phoneValid.getValue()).booleanValue()) {
            MySessionInfo.Companion.showInfo("请输入正确的手机号", 2000L, null);
            return Unit.INSTANCE;
        }
        // The notice and countdown are set before the request is launched, so they appear whether
        // or not the request later succeeds.
        MySessionInfo.Companion.showInfo("验证码已发送", 2000L, null);
        // Setting 90 here also means a second click during the countdown, if allowed by the
        // caller, resets it to 90 and sends again.
        this.countdown.setIntValue(90);
        // The request block (usedCodeSend) receives userViewModel and phone, with the IO
        // dispatcher as its context.
        BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> UsedCodeSendKt.usedCodeSend(this.userViewModel, this.phone, continuation));
        return Unit.INSTANCE;
    }
}
