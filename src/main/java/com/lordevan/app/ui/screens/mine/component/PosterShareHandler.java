/*
 * Drives the three buttons under a shareable poster, with each instance fixed to one action by its
 * index. Index 0 runs sharePosterToWechat, index 1 runs sharePosterToTimeline, and any other value
 * saves the image. Every action launches a coroutine in the held scope that receives the same
 * graphics layer and Android context. invoke returns Unit at once.
 */
package com.lordevan.app.ui.screens.mine.component;

import android.content.Context;

import androidx.compose.ui.graphics.layer.GraphicsLayer;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class PosterShareHandler implements Function0 {
    public final int index;
    /**
     * The layer that holds the drawn poster; it is handed to each launched routine as the source
     * image.
     */
    public final GraphicsLayer layer;
    public final Context context;
    public final CoroutineScope scope;

    public PosterShareHandler(CoroutineScope coroutineScope, GraphicsLayer graphicsLayer, Context context, int i) {
        this.index = i;
        this.scope = coroutineScope;
        this.layer = graphicsLayer;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The case order does not follow the helper numbering: 0 runs lambda$8, 1 runs lambda$5
        // and anything else runs lambda$2.
        switch (this.index) {
            case 0:
                return invoke$lambda$8(this.scope, this.layer, this.context);
            case 1:
                return invoke$lambda$5(this.scope, this.layer, this.context);
            default:
                return invoke$lambda$2(this.scope, this.layer, this.context);
        }
    }

    private static final Unit invoke$lambda$8(CoroutineScope coroutineScope, GraphicsLayer graphicsLayer, Context context) {
        // An empty context means the scope's own dispatcher runs the routine; none of the three
        // branches switch to IO.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> ShareablePosterScreenKtKt.sharePosterToWechat(graphicsLayer, context, continuation));
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$5(CoroutineScope coroutineScope, GraphicsLayer graphicsLayer, Context context) {
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> ShareablePosterScreenKtKt.sharePosterToTimeline(graphicsLayer, context, continuation));
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$2(CoroutineScope coroutineScope, GraphicsLayer graphicsLayer, Context context) {
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> ShareablePosterScreenKtKt.savePosterImage(graphicsLayer, context, continuation));
        return Unit.INSTANCE;
    }
}
