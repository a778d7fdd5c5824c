/*
 * Handles a tap whose Offset argument is ignored, selecting this frame title in DocEditViewModel.
 * Nothing happens unless the observed edit type is EDIT. Kind 0 passes true as the second argument
 * of selectFrameTitle, and every other kind passes false.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;

import com.lordevan.app.ui.screens.home.enums.EditTypeEnums;
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataFrameTitle;
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EditModeTapHandler implements Function1 {
    /**
     * Only zero versus non-zero matters. It decides the boolean given to selectFrameTitle.
     */
    public final int kind;

    public final DocEditViewModel viewModel;

    public final ParagraphDataFrameTitle title;

    /**
     * Read on each invocation, not captured once, so the current edit type decides.
     */
    public final State editTypeState;

    public EditModeTapHandler(DocEditViewModel docEditViewModel, ParagraphDataFrameTitle paragraphDataFrameTitle, State state, int i) {
        this.kind = i;
        this.viewModel = docEditViewModel;
        this.title = paragraphDataFrameTitle;
        this.editTypeState = state;
    }

    @Override
    public final Object invoke(Object p1) {
        if (this.kind != 0) {
            Offset it = (Offset) p1;
            // The tap offset is cast but never used. Only the edit state gates the call.
            if (this.editTypeState.getValue() == EditTypeEnums.EDIT) {
                this.viewModel.selectFrameTitle(this.title, false);
            }
            return Unit.INSTANCE;
        }
        Offset it2 = (Offset) p1;
        if (this.editTypeState.getValue() == EditTypeEnums.EDIT) {
            this.viewModel.selectFrameTitle(this.title, true);
        }
        return Unit.INSTANCE;
    }
}
