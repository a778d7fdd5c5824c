/*
 * Handles a tap that carries an Offset. It puts the DocEditViewModel back into EditTypeEnums.VIEW
 * and clears its selected paragraph, then launches a coroutine in the given scope that calls
 * CommonCoverScreenKt.resetIgnoreC on the default dispatcher.
 */
package com.lordevan.app.ui.components.filter_cover;

import androidx.compose.ui.geometry.Offset;

import com.lordevan.app.ui.screens.home.enums.EditTypeEnums;
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ResetEditModeAction implements Function1 {
    public final DocEditViewModel viewModel;
    public final CoroutineScope scope;

    public ResetEditModeAction(DocEditViewModel docEditViewModel, CoroutineScope coroutineScope) {
        this.viewModel = docEditViewModel;
        this.scope = coroutineScope;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for any argument that is not an Offset, and the
        // offset itself is never read.
        Offset offset = (Offset) obj;
        DocEditViewModel docEditViewModel = this.viewModel;
        docEditViewModel.setEditType(EditTypeEnums.VIEW);
        docEditViewModel.selectedParagraph.setValue(null);
        // The reset runs on a background dispatcher and is not awaited, so invoke returns Unit
        // while resetIgnoreC may still be pending.
        BuildersKt.launch(this.scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            CommonCoverScreenKt.resetIgnoreC();
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
