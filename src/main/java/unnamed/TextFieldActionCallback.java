/*
 * Serves as a no-argument callback bound to one CoreTextFieldSemanticsModifierNode, with kind
 * choosing which action on that node to perform. Kinds 0 and 4 run the same call and return Unit,
 * while every other kind returns Boolean.TRUE. A caller therefore has to treat the result
 * according to the kind it created.
 */
package unnamed;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.input.ImeAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextFieldActionCallback implements Function0 {
    public final CoreTextFieldSemanticsModifierNode node;
    /**
     * Values 0 through 6 are matched; any other value runs the default branch.
     */
    public final int kind;

    public TextFieldActionCallback(CoreTextFieldSemanticsModifierNode node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        final Unit unit = Unit.INSTANCE;
        final CoreTextFieldSemanticsModifierNode node = this.node;
        switch (i) {
            case 0:
                DelegatableNodeKt.李(node);
                return unit;
            case 1:
                node.魏.王(true);
                return Boolean.TRUE;
            case 2:
                node.魏.李(true);
                return Boolean.TRUE;
            case 3:
                node.魏.吴();
                return Boolean.TRUE;
            case 4:
                DelegatableNodeKt.李(node);
                return unit;
            case 5:
                node.魏.朱();
                return Boolean.TRUE;
            case 6:
                // Wraps node.陶.周 in a new ImeAction and hands it to the callback stored at
                // node.孔.施.
                node.孔.施.invoke(new ImeAction(node.陶.周));
                return Boolean.TRUE;
            default:
                final LegacyTextFieldState state = node.孔;
                final FocusRequester focusRequester = node.姜;
                final boolean changed = node.曹;
                // Three outcomes, all reporting TRUE. When state.钱() is false, the node's focus
                // requester is passed to FocusRequester.钱. Otherwise nothing more happens if
                // node.曹 is set, and if it is not, 赵 is called on the keyboard controller.
                if (!state.钱()) {
                    FocusRequester.钱(focusRequester);
                    return Boolean.TRUE;
                }
                else {
                    if (changed) {
                        return Boolean.TRUE;
                    }
                    final SoftwareKeyboardController keyboardController = state.孙;
                    // The controller held by the state may be null; the call is then skipped and
                    // TRUE is still returned.
                    if (keyboardController != null) {
                        keyboardController.赵();
                    }
                    return Boolean.TRUE;
                }
        }
    }
}
