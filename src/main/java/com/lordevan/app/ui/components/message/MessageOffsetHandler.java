/*
 * Bridges a callback that receives an Compose Offset to coroutine work: each invoke wraps
 * viewModel in a new NotificationsScreenKt$NotificationsScreen$2$1$1$1 block and hands that block,
 * with scope, to BuildersKt.孙.
 */
package com.lordevan.app.ui.components.message;

import androidx.compose.ui.geometry.Offset;

import com.lordevan.app.ui.components.message.vm.MessageViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class MessageOffsetHandler implements Function1 {
    public final CoroutineScope scope;

    public final MessageViewModel viewModel;

    public MessageOffsetHandler(CoroutineScope scope, MessageViewModel viewModel) {
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        Offset offset = (Offset) p1;
        NotificationsScreenKt$NotificationsScreen$2$1$1$1 notificationsScreenKt = new NotificationsScreenKt$NotificationsScreen$2$1$1$1(this.viewModel, null);
        BuildersKt.孙(this.scope, null, null, notificationsScreenKt, 3);
        return Unit.INSTANCE;
    }
}
