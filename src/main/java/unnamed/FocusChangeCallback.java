/*
 * Focus-change listener for a text paragraph. It mirrors the latest focus state into a
 * MutableState, and while that flag is true it asks the DocEditViewModel to focus the paragraph
 * with the given FocusRequester. The MutableState comes from the caller, so the caller and this
 * callback read the same flag.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusState;

import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataText;
import com.lordevan.app.ui.screens.home.paragraph.vo.TextParagraphKt;
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FocusChangeCallback implements Function1 {
    public final MutableState focusedState;
    public final FocusRequester focusRequester;
    /**
     * Picks the switch branch; value 0 and any other value run identical steps.
     */
    public final int variant;
    public final DocEditViewModel viewModel;
    public final ParagraphDataText paragraphText;

    public FocusChangeCallback(DocEditViewModel viewModel, ParagraphDataText paragraphText, FocusRequester focusRequester, MutableState mutableState, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.paragraphText = paragraphText;
        this.focusRequester = focusRequester;
        this.focusedState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                FocusState focusState = (FocusState) obj;
                // Writes only when the stored flag, as read by TextParagraphKt.readFlag, differs
                // from focusState.钱(), so an unchanged value is not written again.
                if (TextParagraphKt.readFlag(this.focusedState) != focusState.钱()) {
                    this.focusedState.setValue(Boolean.valueOf(focusState.钱()));
                }
                // Reads the state after the possible write, so focusParagraph runs on every
                // callback while the flag is true, not only on the change to true.
                if (((Boolean) this.focusedState.getValue()).booleanValue()) {
                    this.viewModel.focusParagraph(this.paragraphText, this.focusRequester);
                    break;
                }
                break;
            default:
                FocusState focusState2 = (FocusState) obj;
                if (TextParagraphKt.readFlag(this.focusedState) != focusState2.钱()) {
                    this.focusedState.setValue(Boolean.valueOf(focusState2.钱()));
                }
                if (((Boolean) this.focusedState.getValue()).booleanValue()) {
                    this.viewModel.focusParagraph(this.paragraphText, this.focusRequester);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
