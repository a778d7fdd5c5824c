/*
 * Decides the code point shown for each position of a secure text field. Kind 0 shows the
 * character held in a State at every position, whatever was typed. Any other kind keeps the typed
 * code point only at the index held in the controller's int state, and shows the character from
 * secureTextFieldController.赵 everywhere else.
 */
package unnamed;

import androidx.compose.foundation.text.SecureTextFieldController;
import androidx.compose.foundation.text.input.internal.CodepointTransformation;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.State;

public final class SecureFieldCodepointTransform implements CodepointTransformation {
    public final int kind;
    public final Object source;

    public SecureFieldCodepointTransform(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final int transform(int codepointIndex, int codepoint) {
        switch (this.kind) {
            case 0:
                // Ignores both arguments, so every position shows the same character and changes
                // whenever that State changes.
                return ((Character) ((State) this.source).getValue()).charValue();
            default:
                SecureTextFieldController secureTextFieldController = (SecureTextFieldController) this.source;
                // Only the most recently typed character stays visible
                return codepointIndex != ((SnapshotMutableIntStateImpl) secureTextFieldController.钱.钱).周()
                        ? (int) ((Character) secureTextFieldController.赵.getValue()).charValue() : codepoint;
        }
    }
}
