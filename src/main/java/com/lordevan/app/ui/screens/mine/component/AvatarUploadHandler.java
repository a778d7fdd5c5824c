/*
 * Handles a four-argument upload callback by taking the uploaded string from the first argument
 * and launching a coroutine that updates the user's avatar through the view model or shows an
 * error. The avatar MutableState is handed to that routine along with the view model. A two-second
 * success notice is then queued.
 */
package com.lordevan.app.ui.screens.mine.component;

import androidx.compose.runtime.MutableState;

import com.lordevan.app.common.session.MySessionInfo;
import com.lordevan.app.ui.screens.mine.vm.UserViewModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class AvatarUploadHandler implements Function4 {
    public final MutableState avatarState;
    public final CoroutineScope scope;
    public final UserViewModel viewModel;

    public AvatarUploadHandler(CoroutineScope coroutineScope, UserViewModel userViewModel, MutableState mutableState) {
        this.scope = coroutineScope;
        this.viewModel = userViewModel;
        this.avatarState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The first argument must be a String and the other three Number instances; any other type
        // throws ClassCastException before anything is launched.
        return invoke$lambda$3(this.scope, this.viewModel, this.avatarState, (String) obj, ((Number) obj2).intValue(), ((Number) obj3).intValue(), ((Number) obj4).intValue());
    }

    private static final Unit invoke$lambda$3(CoroutineScope coroutineScope, UserViewModel userViewModel, MutableState mutableState, String str, int i, int i2, int i3) {
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> UserSettingScreenKt.updateAvatarOrShowError(userViewModel, str, mutableState, continuation));
        // This runs on the calling thread right after launch returns, without waiting for the
        // launched update to run or finish.
        MySessionInfo.Companion.showInfo("头像更新成功", 2000L, null);
        return Unit.INSTANCE;
    }
}
