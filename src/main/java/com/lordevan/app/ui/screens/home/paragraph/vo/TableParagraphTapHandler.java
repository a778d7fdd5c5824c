/*
 * Adapts an Offset tap callback into a RemoveSegment call for one table paragraph, run in a
 * coroutine from the supplied scope with the table, index and MutableState the handler was built
 * with.
 */
package com.lordevan.app.ui.screens.home.paragraph.vo;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab;
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class TableParagraphTapHandler implements Function1 {
    public final CoroutineScope scope;
    public final MutableState state;
    public final ParagraphDataTab tab;
    public final int index;
    public final DocEditViewModel viewModel;

    /**
     * Every field is final, so one instance repeats the same removal on each tap.
     */
    public TableParagraphTapHandler(CoroutineScope coroutineScope, MutableState mutableState, ParagraphDataTab paragraphDataTab, int i, DocEditViewModel docEditViewModel) {
        this.scope = coroutineScope;
        this.state = mutableState;
        this.tab = paragraphDataTab;
        this.index = i;
        this.viewModel = docEditViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Offset argument throws ClassCastException here, before the launch.
        Offset it = (Offset) obj;
        // The block (RemoveSegment) is launched in scope on Dispatchers.Default. Nothing from that
        // call is kept, and Unit.INSTANCE is returned.
        BuildersKt.launch(this.scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, (s, continuation) -> {
            RemoveSegmentKt.RemoveSegment(this.state, this.tab, this.index, this.viewModel);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
