package com.lordevan.app.ui.screens.mine;

import androidx.compose.ui.platform.Clipboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Copy action for the phone number shown on the mine screen.
 */
public final class CopyPhoneAction implements Function1 {
    public final CoroutineScope scope;
    /**
     * The number is held as a long, so a leading zero cannot be kept.
     */
    public final long phoneNumber;
    public final Clipboard clipboard;

    public CopyPhoneAction(CoroutineScope coroutineScope, long j, Clipboard clipboard) {
        this.scope = coroutineScope;
        this.phoneNumber = j;
        this.clipboard = clipboard;
    }

    @Override
    public final Object invoke(Object arg) {
        // Passes null context and 3, unlike sibling actions that pass a scheduler and 2.
        BuildersKt.孙(this.scope, null, null,
                new MineMainScreenKt$MineMainScreen$2$1$1$1$3$2$1$1$1(this.phoneNumber, this.clipboard, null), 3);
        return Unit.INSTANCE;
    }
}
