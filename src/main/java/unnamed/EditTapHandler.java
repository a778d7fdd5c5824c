/*
 * Turns a tap on a paragraph tab into a selection request. On each invoke it reads the shared edit
 * state, and only when that equals EDIT does it call the view model's selectParagraph with the
 * captured tab and the flag that lambdaId picks. Outside EDIT nothing happens, and Unit is
 * returned either way.
 */
package unnamed;

import androidx.compose.runtime.State;

import com.lordevan.app.ui.screens.home.enums.EditTypeEnums;
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab;
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EditTapHandler implements Function1 {
    // 0 passes true to the view model, any other id false
    public final int lambdaId;
    public final DocEditViewModel viewModel;
    public final State editState;
    public final ParagraphDataTab tab;

    public EditTapHandler(final DocEditViewModel viewModel, final ParagraphDataTab tab, final State editState, final int lambdaId) {
        this.lambdaId = lambdaId;
        this.viewModel = viewModel;
        this.tab = tab;
        this.editState = editState;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.lambdaId) {
            case 0:
                // The state is read on each invoke rather than at construction, so a switch into
                // or out of EDIT after this handler is built still takes effect.
                if (this.editState.getValue() == EditTypeEnums.EDIT) {
                    this.viewModel.selectParagraph(this.tab, true);
                }
                return Unit.INSTANCE;
            default:
                if (this.editState.getValue() == EditTypeEnums.EDIT) {
                    this.viewModel.selectParagraph(this.tab, false);
                }
                return Unit.INSTANCE;
        }
    }
}
