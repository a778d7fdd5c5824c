package com.lordevan.app.ui.components.guide;

import com.lordevan.app.common.enums.EventSnEnums;
import com.lordevan.app.ui.components.event.EventVm;
import com.lordevan.app.ui.components.guide.vm.GuideVm;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

/**
 * No-argument callback for the login button in the guide pager.
 */
public final class LoginButtonAction implements Function0 {
    public final EventVm eventVm;
    public final CoroutineScope scope;
    public final GuideVm guideVm;

    public LoginButtonAction(EventVm eventVm, CoroutineScope coroutineScope, GuideVm guideVm) {
        this.eventVm = eventVm;
        this.scope = coroutineScope;
        this.guideVm = guideVm;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Reported first, so the login event is sent before the guide block is passed to the
        // scope.
        this.eventVm.reportEvent(EventSnEnums.To_Login_Btn, null);
        // The block gets the guide view model and the immediate main dispatcher.
        BuildersKt.孙(this.scope, MainDispatcherLoader.dispatcher.getImmediate(), null, new GuideScreenKt$PagerIndicator$2$2$1$1$1$1(this.guideVm, null), 2);
        return Unit.INSTANCE;
    }
}
