/*
 * Handles a press of the login button with no argument. It records To_Login_Btn through EventVm,
 * then launches logoutAndNavigate with the held GuideVm in the given scope on the immediate main
 * dispatcher, and returns Unit without waiting for it.
 */
package com.lordevan.app.ui.components.guide;

import com.lordevan.app.common.enums.EventSnEnums;
import com.lordevan.app.ui.components.event.EventVm;
import com.lordevan.app.ui.components.guide.vm.GuideVm;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class LoginButtonAction implements Function0 {
    public final EventVm eventVm;
    public final CoroutineScope scope;
    /**
     * Passed unchanged to logoutAndNavigate on every call; this class itself never reads it.
     */
    public final GuideVm guideVm;

    public LoginButtonAction(EventVm eventVm, CoroutineScope coroutineScope, GuideVm guideVm) {
        this.eventVm = eventVm;
        this.scope = coroutineScope;
        this.guideVm = guideVm;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Submitted synchronously before the launch, so the event is recorded even when the
        // coroutine is cancelled before it runs.
        this.eventVm.submitDayEvents(EventSnEnums.To_Login_Btn, null);
        // The block (logoutAndNavigate) gets the guide view model and the immediate main
        // dispatcher.
        BuildersKt.launch(this.scope, Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT,
                (scope, continuation) -> LogoutAndNavigateKt.logoutAndNavigate(this.guideVm, continuation));
        return Unit.INSTANCE;
    }
}
