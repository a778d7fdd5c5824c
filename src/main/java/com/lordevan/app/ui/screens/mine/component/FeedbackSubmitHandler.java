/*
 * When submit is pressed, builds a feedback request from the user id and three screen states
 * (type, content and contact), then sends it off in a coroutine. An empty content stops with a
 * two-second notice and starts no work. The states are read at call time, so the request captures
 * whatever has been typed up to that tap.
 */
package com.lordevan.app.ui.screens.mine.component;

import androidx.compose.runtime.MutableState;

import com.lordevan.app.common.session.MySessionInfo;
import com.lordevan.app.infrastructure.http.req.user.FeedbackReq;
import com.lordevan.app.ui.screens.mine.vm.UserViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class FeedbackSubmitHandler implements Function0 {
    public final CoroutineScope scope;
    public final MutableState typeState;
    public final MutableState contentState;
    public final MutableState contactState;
    public final UserViewModel viewModel;
    public final String userId;

    public FeedbackSubmitHandler(String str, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, UserViewModel userViewModel) {
        this.userId = str;
        this.scope = coroutineScope;
        this.typeState = mutableState;
        this.contentState = mutableState2;
        this.contactState = mutableState3;
        this.viewModel = userViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return invoke$lambda$1(this.scope, this.typeState, this.contentState, this.contactState, this.viewModel, this.userId);
    }

    private static final Unit invoke$lambda$1(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, UserViewModel userViewModel, String str) {
        // Each state value is cast to String; the request's content comes from the second state as
        // it stands at this moment.
        FeedbackReq feedbackReq = new FeedbackReq(str, (String) mutableState.getValue(), (String) mutableState2.getValue(), (String) mutableState3.getValue());
        // Only an exactly empty content is rejected, so a string of spaces passes and is
        // submitted.
        if (feedbackReq.getContent().length() == 0) {
            MySessionInfo.Companion.showInfo("反馈内容为空", 2000L, null);
        } else {
            // Dispatchers.getIO() keeps the submission off the main thread. The coroutine body
            // receives the already built request, so later edits to the fields do not change what
            // is sent.
            BuildersKt.孙(coroutineScope, Dispatchers.getIO(), null, new ContentDescriptionScreenKt$ContentDescriptionScreen$1$3$1$1$1(userViewModel, feedbackReq, null), 2);
        }
        return Unit.INSTANCE;
    }
}
