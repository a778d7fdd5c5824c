/*
 * Handles the Yes choice on the entry popup. Given a tap Offset, it records
 * Initial_Entry_Popup_Yes through EventVm, then launches dismissGuide in the held scope with the
 * dialog and guide view models. The four constructor arguments are kept in final fields, so every
 * later call works on the same instances.
 */
package com.lordevan.app.ui.components.guide;

import androidx.compose.ui.geometry.Offset;

import com.lordevan.app.common.enums.EventSnEnums;
import com.lordevan.app.ui.components.dialog.vm.GlobalConfirmDialogViewModel;
import com.lordevan.app.ui.components.event.EventVm;
import com.lordevan.app.ui.components.guide.vm.GuideVm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class EntryPopupYesAction implements Function1 {
    public final EventVm eventVm;
    /**
     * Scope that owns the launched coroutine; if the scope is cancelled, a dismissGuide that has
     * not finished is cancelled with it.
     */
    public final CoroutineScope scope;
    public final GlobalConfirmDialogViewModel dialogViewModel;
    public final GuideVm guideVm;

    public EntryPopupYesAction(EventVm eventVm, CoroutineScope coroutineScope, GlobalConfirmDialogViewModel globalConfirmDialogViewModel, GuideVm guideVm) {
        this.eventVm = eventVm;
        this.scope = coroutineScope;
        this.dialogViewModel = globalConfirmDialogViewModel;
        this.guideVm = guideVm;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast only checks the argument's type, since the offset is never used; a non-Offset
        // argument throws before any event is recorded.
        Offset offset = (Offset) obj;
        // Recording comes first and runs synchronously, so the event is submitted even if the
        // scope is already cancelled and dismissGuide never runs.
        this.eventVm.submitDayEvents(EventSnEnums.Initial_Entry_Popup_Yes, null);
        // The block (dismissGuide) gets both the dialog and guide view models and the immediate
        // main dispatcher.
        BuildersKt.launch(this.scope, Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT,
                (scope, continuation) -> DismissGuideKt.dismissGuide(this.dialogViewModel, this.guideVm, continuation));
        return Unit.INSTANCE;
    }
}
