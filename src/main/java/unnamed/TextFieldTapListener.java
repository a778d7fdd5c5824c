/*
 * Handles a tap at an Offset on a legacy Compose text field. It first branches on state.钱(): when
 * that is false it calls FocusRequester.钱 with the stored requester, and when it is true and
 * allowKeyboard is false it calls 赵() on the state's keyboard controller. Then, for a selectable
 * field, it either writes a TextFieldValue with a collapsed range at the tapped position through
 * the state's callback or, when the handle state is Selection, hands the offset to the selection
 * manager.
 */
package unnamed;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextFieldTapListener implements Function1 {
    public final LegacyTextFieldState state;
    public final FocusRequester focusRequester;
    public final boolean allowKeyboard;
    public final boolean selectable;
    public final TextFieldSelectionManager selectionManager;
    public final OffsetMapping offsetMapping;

    public TextFieldTapListener(LegacyTextFieldState state, FocusRequester focusRequester, boolean allowKeyboard,
            boolean selectable, TextFieldSelectionManager selectionManager, OffsetMapping offsetMapping) {
        this.state = state;
        this.focusRequester = focusRequester;
        this.allowKeyboard = allowKeyboard;
        this.selectable = selectable;
        this.selectionManager = selectionManager;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final Object invoke(Object o) {
        Offset offset = (Offset) o;
        LegacyTextFieldState state = this.state;
        if (!state.钱()) {
            FocusRequester.钱(this.focusRequester);
        } else if (!this.allowKeyboard) {
            SoftwareKeyboardController softwareKeyboardController = state.孙;
            // The keyboard controller may be null, in which case nothing is done with it.
            if (softwareKeyboardController != null) {
                softwareKeyboardController.赵();
            }
        }
        // state.钱() is called again rather than reused, so this check sees any change made by the
        // branch above.
        if (state.钱() && this.selectable) {
            if (state.赵() != HandleState.Selection) {
                TextLayoutResultProxy textLayoutResult = state.李();
                // Without a layout result the tap changes nothing further.
                if (textLayoutResult != null) {
                    long position = offset.赵;
                    EditProcessor editProcessor = state.李;
                    LegacyTextFieldCallback legacyTextFieldCallback = state.吕;
                    int layoutOffset = textLayoutResult.钱(position, true);
                    // The layout offset goes through the stored offsetMapping before the range is
                    // built, and both ends of the range take that one value, e.g. 4 and 4.
                    int mappedOffset = this.offsetMapping.赵(layoutOffset);
                    // Collapse the selection to a cursor at the tapped position
                    legacyTextFieldCallback.invoke(
                            TextFieldValue.赵(editProcessor.赵, null, TextRangeKt.赵(mappedOffset, mappedOffset), 5));
                    // HandleState.Cursor is set only when the string at state.赵.赵.王 is non-empty;
                    // otherwise the handle state keeps its previous value.
                    if (state.赵.赵.王.length() > 0) {
                        ((SnapshotMutableStateImpl) state.褚).setValue(HandleState.Cursor);
                    }
                }
            } else {
                this.selectionManager.郑(offset);
            }
        }
        return Unit.INSTANCE;
    }
}
