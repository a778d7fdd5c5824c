/*
 * Adapts the same four-argument upload callback for the content description screen. It casts the
 * arguments, launches a coroutine in the held scope and returns Unit without waiting. Only the
 * string and the shared MutableState reach the launched work.
 */
package com.lordevan.app.ui.screens.mine.component;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ContentDescriptionSubmitHandler implements Function4 {
    public final CoroutineScope scope;
    public final MutableState state;

    public ContentDescriptionSubmitHandler(CoroutineScope coroutineScope, MutableState mutableState) {
        this.scope = coroutineScope;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The casts require a String first and then three Number values, which are unboxed to int;
        // a wrong type throws before launch.
        return invoke$lambda$4$lambda$3$lambda$2(this.scope, this.state, (String) obj, ((Number) obj2).intValue(), ((Number) obj3).intValue(), ((Number) obj4).intValue());
    }

    private static final Unit invoke$lambda$4$lambda$3$lambda$2(CoroutineScope coroutineScope, MutableState mutableState, String str, int i, int i2, int i3) {
        // The upload-done body is AvatarUploadSuccessEffect, the same one the screen's image picker runs.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new AvatarUploadSuccessEffect(str, mutableState).run(continuation));
        return Unit.INSTANCE;
    }
}
