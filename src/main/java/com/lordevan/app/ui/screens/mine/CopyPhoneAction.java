/*
 * Click handler that copies a stored number to the clipboard on a coroutine: invoke ignores its
 * argument, launches a job in the captured scope that builds a fresh CopyUserIdBlock from the
 * number and clipboard, and returns Unit without waiting for that job.
 */
package com.lordevan.app.ui.screens.mine;

import androidx.compose.ui.platform.Clipboard;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class CopyPhoneAction implements Function1 {
    public final CoroutineScope scope;
    public final long phoneNumber;
    public final Clipboard clipboard;

    public CopyPhoneAction(CoroutineScope coroutineScope, long j, Clipboard clipboard) {
        this.scope = coroutineScope;
        this.phoneNumber = j;
        this.clipboard = clipboard;
    }

    @Override
    public final Object invoke(Object arg) {
        // Runs in the scope's own context, unlike sibling actions that pass a dispatcher
        // (CopyUserIdBlock copies the number and confirms).
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new CopyUserIdBlock(this.phoneNumber, this.clipboard).invoke(scope, continuation));
        // Returning before the job finishes means the caller gets no result from the copy, and
        // repeated clicks start independent jobs.
        return Unit.INSTANCE;
    }
}
