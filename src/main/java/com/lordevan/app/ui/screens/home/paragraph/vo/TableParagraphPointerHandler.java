/*
 * Receives drag callbacks for a table paragraph as a Function2 of a PointerInputChange and a drag
 * Offset. It consumes the change and hands the drag to UpdateWidthOnDrag in a coroutine, together
 * with the captured TabC, table and view model. Each call starts its own coroutine, so several
 * updates can run at once during a fast drag.
 */
package com.lordevan.app.ui.screens.home.paragraph.vo;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab;
import com.lordevan.app.ui.screens.home.paragraph.dto.TabC;
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Holds only the values UpdateWidthOnDrag needs; none of them changes between calls.
 */
public final class TableParagraphPointerHandler implements Function2 {
    public final CoroutineScope scope;
    public final TabC tabC;
    public final ParagraphDataTab tab;
    public final DocEditViewModel viewModel;

    public TableParagraphPointerHandler(CoroutineScope coroutineScope, TabC tabC, ParagraphDataTab paragraphDataTab, DocEditViewModel docEditViewModel) {
        this.scope = coroutineScope;
        this.tabC = tabC;
        this.tab = paragraphDataTab;
        this.viewModel = docEditViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PointerInputChange change = (PointerInputChange) obj;
        Offset dragAmount = (Offset) obj2;
        // change.consume() runs on every call, before the drag amount reaches the new block.
        change.consume();
        // The block (UpdateWidthOnDrag) is launched on Dispatchers.IO, like kind 0 of
        // TableParagraphSwitchHandler.
        BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, continuation) -> {
            // Passes the drag as its packed long, not as the Offset object.
            UpdateWidthOnDragKt.UpdateWidthOnDrag(this.tabC, dragAmount.getPackedValue(), this.tab, this.viewModel);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
