/*
 * A one-argument click handler shared by three actions, picked by the index given at construction.
 * The target holds a UserViewModel for indices 0 and 1 and a Clipboard for any other. Index 0
 * fetches or generates the invite code, index 1 submits a new nickname, and the rest copy the
 * invite text to the clipboard. Each branch passes the shared input state to its launched routine
 * and returns Unit without waiting.
 */
package com.lordevan.app.ui.screens.mine.component;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.platform.Clipboard;

import com.lordevan.app.ApplicationMain;
import com.lordevan.app.ui.screens.mine.vm.UserViewModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class InviteCodeActionHandler implements Function1 {
    public final int index;
    public final MutableState inputState;
    public final CoroutineScope scope;
    /**
     * Its real type depends on index, so a mismatched constructor call only fails, with
     * ClassCastException, when invoke runs.
     */
    public final Object target;

    public InviteCodeActionHandler(CoroutineScope coroutineScope, Object obj, MutableState mutableState, int i) {
        this.index = i;
        this.scope = coroutineScope;
        this.target = obj;
        this.inputState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.inputState;
        Object obj2 = this.target;
        CoroutineScope coroutineScope = this.scope;
        switch (i) {
            case 0:
                UserViewModel userViewModel = (UserViewModel) obj2;
                Offset offset = (Offset) obj;
                // Runs on the IO dispatcher, so the fetch does not block the UI thread.
                BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> InvitationCodeScreenKtKt.fetchOrGenerateInviteCode(userViewModel, mutableState, continuation));
                break;
            case 1:
                UserViewModel userViewModel2 = (UserViewModel) obj2;
                // In this branch the argument is the edited nickname string rather than a tap
                // position.
                String str = (String) obj;
                // An empty nickname is ignored silently, with no notice.
                if (str.length() > 0) {
                    // Only update when the nickname actually changed.
                    if (!str.equals(ApplicationMain.Companion.getUserInfo().getNickname())) {
                        // For example, entering the current nickname again launches nothing.
                        // Unlike the other two branches, this one inherits the scope's dispatcher
                        // instead of switching to IO.
                        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                (scope, continuation) -> UserSettingScreenKt.updateNicknameOrShowError(userViewModel2, str, mutableState, continuation));
                    }
                }
                break;
            default:
                // Any index other than 0 or 1 ends here, so the target must be a Clipboard.
                Clipboard clipboard = (Clipboard) obj2;
                Offset offset2 = (Offset) obj;
                BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> InvitationCodeScreenKtKt.copyInviteText(clipboard, mutableState, continuation));
                break;
        }
        return unit;
    }
}
