/*
 * Routes a text field's keyboard action to the document-editing view model. It passes along the
 * paragraph and coroutine scope captured at construction, so the view model receives both the
 * paragraph that fired the action and the scope it was built with.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.text.input.KeyboardActionHandler;

import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataText;
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel;

import kotlinx.coroutines.CoroutineScope;

public final class ParagraphActionHandler implements KeyboardActionHandler {
    public final ParagraphDataText paragraph;
    public final CoroutineScope scope;
    public final DocEditViewModel viewModel;

    public ParagraphActionHandler(ParagraphDataText paragraph, DocEditViewModel viewModel, CoroutineScope coroutineScope) {
        this.viewModel = viewModel;
        this.paragraph = paragraph;
        this.scope = coroutineScope;
    }

    @Override // androidx.compose.foundation.text.input.KeyboardActionHandler
    public final void onKeyboardAction(Function0<Unit> performDefaultAction) {
        DocEditViewModel docEditViewModel = this.viewModel;
        ParagraphDataText paragraphDataText = this.paragraph;
        CoroutineScope coroutineScope = this.scope;
        docEditViewModel.generateOnNextKeyboardActions(paragraphDataText, coroutineScope);
    }
}
