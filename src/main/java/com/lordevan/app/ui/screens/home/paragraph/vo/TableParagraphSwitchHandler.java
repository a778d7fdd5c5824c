/*
 * Turns an Offset callback into a coroutine that edits a table paragraph, picking the operation by
 * kind. Both operations receive the same MutableState, table, TabC, index and view model. invoke
 * returns Unit at once, before the launched work runs.
 */
package com.lordevan.app.ui.screens.home.paragraph.vo;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab;
import com.lordevan.app.ui.screens.home.paragraph.dto.TabC;
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class TableParagraphSwitchHandler implements Function1 {
    /**
     * A value of 0 selects AddSegment; the comment in invoke covers every other value.
     */
    public final int kind;
    public final CoroutineScope scope;
    public final MutableState state;
    public final ParagraphDataTab tab;
    public final TabC tabC;
    /**
     * Index handed unchanged to both operations.
     */
    public final int index;
    public final DocEditViewModel viewModel;

    public TableParagraphSwitchHandler(CoroutineScope coroutineScope, MutableState mutableState, ParagraphDataTab paragraphDataTab, TabC tabC, int i, DocEditViewModel docEditViewModel, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.state = mutableState;
        this.tab = paragraphDataTab;
        this.tabC = tabC;
        this.index = i;
        this.viewModel = docEditViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // kind 0 uses Dispatchers.IO (AddSegment). Every other value, not just 1, takes the default
        // branch with Dispatchers.Default and a different block (InsertCellAfterToggle).
        switch (kind) {
            case 0:
                // The argument must be an Offset; any other type throws ClassCastException before
                // anything is launched.
                Offset it = (Offset) obj;
                BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, continuation) -> {
                    AddSegmentKt.AddSegment(this.state, this.tab, this.tabC, this.index, this.viewModel);
                    return unit;
                });
                return unit;
            default:
                Offset it2 = (Offset) obj;
                BuildersKt.launch(this.scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, (s, continuation) -> {
                    // A fresh InsertCellAfterToggle is built for each call and run inside the
                    // coroutine.
                    new InsertCellAfterToggle(this.state, this.tab, this.tabC, this.index, this.viewModel).run();
                    return unit;
                });
                return unit;
        }
    }
}
