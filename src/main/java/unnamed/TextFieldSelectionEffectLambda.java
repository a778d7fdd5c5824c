/*
 * Bundles three callbacks over one TextFieldSelectionState, selected by kind. Kind 0 answers a
 * disposable effect with a dispose handler built on the state. Kind 1 toggles the cursor toolbar
 * when given an Offset. Any other kind receives a Throwable and reacts by calling the state's 李.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.BasicTextFieldKt$BasicTextField$lambda$12$0$$inlined$onDispose$1;
import androidx.compose.foundation.text.input.TextFieldDecorator;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextFieldSelectionEffectLambda implements Function1 {
    public final int kind;
    public final TextFieldSelectionState selectionState;

    public TextFieldSelectionEffectLambda(TextFieldSelectionState selectionState, int kind) {
        this.kind = kind;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        TextFieldSelectionState selectionState = this.selectionState;
        switch (kind) {
            case 0:
            {
                DisposableEffectScope scope = (DisposableEffectScope) arg;
                TextFieldDecorator decorator = BasicTextFieldKt.赵;
                // The returned object is the effect's dispose result, and it holds the same
                // selectionState this instance captured.
                return new BasicTextFieldKt$BasicTextField$lambda$12$0$$inlined$onDispose$1(this.selectionState);
            }
            case 1:
            {
                Offset offset = (Offset) arg;
                // Reads the toolbar state held in 吕 through the snapshot state's getValue, then
                // writes the opposite through 华. Cursor becomes None, and None or any other state
                // becomes Cursor. The Offset itself is not consulted.
                TextToolbarState currentState = (TextToolbarState) ((SnapshotMutableStateImpl)
                        ((TextFieldSelectionState) selectionState).吕).getValue();
                TextToolbarState cursorState = TextToolbarState.Cursor;
                ((TextFieldSelectionState) selectionState).华(
                        currentState == cursorState ? TextToolbarState.None : cursorState);
                return unit;
            }
            default:
            {
                Throwable throwable = (Throwable) arg;
                selectionState.李();
                return unit;
            }
        }
    }
}
