/*
 * Builds the tap callback for an image paragraph handled by DocEditViewModel. The edit-type State
 * is read each time the callback runs, not when it is built, so switching modes after creation
 * changes what the next tap does.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;

import com.lordevan.app.ui.screens.home.enums.EditTypeEnums;
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataImg;
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Tap handler for an image paragraph. Only in EDIT mode does it call addTextParagraphNear, with true
 * for kind 0 and false for any other kind; in other modes the tap does nothing.
 */
public final class ParagraphImageClickLambda implements Function1 {
    public final State editType;
    public final DocEditViewModel viewModel;
    public final ParagraphDataImg image;
    public final int kind;

    public ParagraphImageClickLambda(DocEditViewModel docEditViewModel, ParagraphDataImg paragraphDataImg, State state, int i) {
        this.kind = i;
        this.viewModel = docEditViewModel;
        this.image = paragraphDataImg;
        this.editType = state;
    }

    @Override
    public final Object invoke(Object p1) {
        int i = this.kind;
        DocEditViewModel docEditViewModel = this.viewModel;
        ParagraphDataImg paragraphDataImg = this.image;
        State state = this.editType;
        // The argument must be an Offset or the cast throws. The tap position plays no part in
        // what addTextParagraphNear receives.
        Offset offset = (Offset) p1;
        switch (i) {
            case 0:
                // Reference comparison works here because enum constants are singletons. A null
                // state value simply fails the test, and nothing happens.
                if (state.getValue() == EditTypeEnums.EDIT) {
                    docEditViewModel.addTextParagraphNear(paragraphDataImg, true);
                    break;
                }
                break;
            default:
                if (state.getValue() == EditTypeEnums.EDIT) {
                    docEditViewModel.addTextParagraphNear(paragraphDataImg, false);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
