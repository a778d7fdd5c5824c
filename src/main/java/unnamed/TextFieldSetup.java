/*
 * Pushes the current text field configuration into shared state objects each time it is invoked:
 * the input transformation goes into the transformed text state, and haptics, clipboard, toolbar
 * handler, density and three flags go into the selection state. The captured values are final, so
 * repeated calls write the same values again. It returns Unit.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.BasicTextFieldKt$BasicTextField$textToolbarHandler$1$1;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.TextFieldDecorator;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.platform.Clipboard;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextFieldSetup implements Function0 {
    public final InputTransformation transformation;
    public final HapticFeedback hapticFeedback;
    public final Clipboard clipboard;
    public final BasicTextFieldKt$BasicTextField$textToolbarHandler$1$1 toolbarHandler;
    public final Density density;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean allowKeyboard;
    public final TransformedTextFieldState state;
    public final TextFieldSelectionState selectionState;

    public TextFieldSetup(TransformedTextFieldState transformedTextFieldState, InputTransformation inputTransformation, TextFieldSelectionState textFieldSelectionState, HapticFeedback hapticFeedback, Clipboard clipboard, BasicTextFieldKt$BasicTextField$textToolbarHandler$1$1 basicTextFieldKt$BasicTextField$textToolbarHandler$1$1, Density density, boolean z, boolean z2, boolean z3) {
        state = transformedTextFieldState;
        transformation = inputTransformation;
        selectionState = textFieldSelectionState;
        this.hapticFeedback = hapticFeedback;
        this.clipboard = clipboard;
        this.toolbarHandler = basicTextFieldKt$BasicTextField$textToolbarHandler$1$1;
        this.density = density;
        this.enabled = z;
        this.readOnly = z2;
        this.allowKeyboard = z3;
    }

    @Override
    public final Object invoke() {
        TextFieldDecorator textFieldDecorator = BasicTextFieldKt.赵;
        // The transformation is written to state.钱 even when the field is disabled.
        state.钱 = transformation;
        TextFieldSelectionState textFieldSelectionState = selectionState;
        boolean bl = enabled;
        // When the field is disabled, textFieldSelectionState.吴.赵() runs before any field below is
        // written, so it sees the selection state's previous values, including the earlier 陈.
        if (!bl) {
            textFieldSelectionState.吴.赵();
        }
        textFieldSelectionState.卫 = hapticFeedback;
        textFieldSelectionState.冯 = clipboard;
        textFieldSelectionState.蒋 = toolbarHandler;
        textFieldSelectionState.孙 = density;
        // 陈 receives the same enabled flag that chose the branch above, and 褚 and 周 then receive
        // readOnly and allowKeyboard.
        textFieldSelectionState.陈 = bl;
        textFieldSelectionState.褚 = readOnly;
        textFieldSelectionState.周 = allowKeyboard;
        return Unit.INSTANCE;
    }
}
