/*
 * Adapts an Offset tap callback for a table cell. Each call builds a
 * TableParagraphKt$TableCell$3$1$1 block from the captured table, cell DTO, focus manager, view
 * model, focus requester and text, hands it with scope to BuildersKt, and returns Unit.
 */
package com.lordevan.app.ui.screens.home.paragraph.vo;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.geometry.Offset;

import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab;
import com.lordevan.app.ui.screens.home.paragraph.dto.TextOrImgDTO;
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class TextParagraphFocusHandler implements Function1 {
    public final CoroutineScope scope;
    public final ParagraphDataTab tab;
    public final TextOrImgDTO dto;
    public final FocusManager focusManager;
    public final DocEditViewModel viewModel;
    public final FocusRequester focusRequester;
    public final String text;

    public TextParagraphFocusHandler(CoroutineScope coroutineScope, ParagraphDataTab paragraphDataTab, TextOrImgDTO textOrImgDTO, FocusManager focusManager, DocEditViewModel docEditViewModel, FocusRequester focusRequester, String str) {
        this.scope = coroutineScope;
        this.tab = paragraphDataTab;
        this.dto = textOrImgDTO;
        this.focusManager = focusManager;
        this.viewModel = docEditViewModel;
        this.focusRequester = focusRequester;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast requires an Offset argument and throws ClassCastException for anything else.
        Offset it = (Offset) obj;
        // A new block is built on every call, with null as its last constructor argument. Because
        // the fields are final, each call passes the same captured values.
        BuildersKt.孙(this.scope, null, null, new TableParagraphKt$TableCell$3$1$1(this.tab, this.dto, this.focusManager, this.viewModel, this.focusRequester, this.text, null), 3);
        return Unit.INSTANCE;
    }
}
