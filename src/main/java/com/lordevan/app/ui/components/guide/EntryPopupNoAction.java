/*
 * Handles the No choice on the entry popup. Given a tap Offset, it records Initial_Entry_Popup_No
 * through EventVm, then launches killAppAfterDelay in the held scope on the immediate main
 * dispatcher.
 */
package com.lordevan.app.ui.components.guide;

import androidx.compose.ui.geometry.Offset;

import com.lordevan.app.common.enums.EventSnEnums;
import com.lordevan.app.ui.components.event.EventVm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class EntryPopupNoAction implements Function1 {
    public final EventVm eventVm;
    public final CoroutineScope scope;

    public EntryPopupNoAction(EventVm eventVm, CoroutineScope coroutineScope) {
        this.eventVm = eventVm;
        this.scope = coroutineScope;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Offset offset = (Offset) obj;
        // The event is submitted before the coroutine starts, so the request is made before the
        // app-ending block begins.
        this.eventVm.submitDayEvents(EventSnEnums.Initial_Entry_Popup_No, null);
        // Unlike the Yes path, the block needs no view model: it ends the app (killAppAfterDelay).
        BuildersKt.launch(this.scope, Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT,
                (scope, continuation) -> KillAppAfterDelayKt.killAppAfterDelay(continuation));
        // When invoke runs on the main thread, the immediate dispatcher starts the block at once,
        // up to its first suspension; invoke does not wait for it to finish.
        return Unit.INSTANCE;
    }
}
