/*
 * Login-mode switch click handler: it submits a day event through EventVm naming the chosen mode,
 * then launches loginTypeSwitcherYield with the onSwitch callback and switchTarget on the
 * immediate main dispatcher, returning Unit without waiting.
 */
package com.lordevan.app.ui.screens.mine;

import com.lordevan.app.common.enums.EventSnEnums;
import com.lordevan.app.ui.components.event.EventVm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class LoginTypeSwitchClick implements Function1 {
    public final String loginType;
    public final EventVm eventVm;
    public final CoroutineScope scope;
    public final Function1 onSwitch;
    /**
     * Passed unchanged to loginTypeSwitcherYield together with onSwitch.
     */
    public final int switchTarget;

    public LoginTypeSwitchClick(String s, EventVm eventVm, CoroutineScope coroutineScope, Function1 function1, int i) {
        this.loginType = s;
        this.eventVm = eventVm;
        this.scope = coroutineScope;
        this.onSwitch = function1;
        this.switchTarget = i;
    }

    @Override
    public final Object invoke(Object arg) {
        // equals is called on loginType, so it must be non-null; only this exact literal selects
        // Password_Login, and any other value, even one differing by a space, submits
        // Verify_Code_Login.
        if (this.loginType.equals("密码登录")) {
            this.eventVm.submitDayEvents(EventSnEnums.Password_Login, null);
        } else {
            this.eventVm.submitDayEvents(EventSnEnums.Verify_Code_Login, null);
        }
        // The event is submitted first, so it is recorded even if the switch block
        // (loginTypeSwitcherYield) never completes.
        BuildersKt.launch(this.scope, Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT,
                (scope, continuation) -> LoginTypeSwitcherYieldKt.loginTypeSwitcherYield(this.onSwitch, this.switchTarget, continuation));
        // With the immediate main dispatcher, when invoked on the main thread the switch block can
        // start running before this return is reached.
        return Unit.INSTANCE;
    }
}
