/*
 * Text input callback for a decorated text field. When enabled is false it returns false and
 * leaves the field untouched; otherwise it passes the AnnotatedString to the node's 施 field and
 * returns true. A variant of 0 calls 陈 on that field, and any other value calls
 * TransformedTextFieldState.褚 with false and 12.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function1;

public final class TextFieldDecoratorCallback implements Function1 {
    // Selects which text operation this instance performs.
    public final int variant;
    public final boolean enabled;
    public final TextFieldDecoratorModifierNode node;

    public TextFieldDecoratorCallback(boolean z, TextFieldDecoratorModifierNode node, int variant) {
        this.variant = variant;
        this.enabled = z;
        this.node = node;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                AnnotatedString annotatedString = (AnnotatedString) obj;
                // Checked before the text is used, so a disabled field reports false and nothing
                // is written.
                if (!this.enabled) {
                    return Boolean.FALSE;
                }
                this.node.施.陈(annotatedString);
                return Boolean.TRUE;
            default:
                AnnotatedString annotatedString2 = (AnnotatedString) obj;
                if (!this.enabled) {
                    return Boolean.FALSE;
                }
                TransformedTextFieldState.褚(this.node.施, annotatedString2, false, 12);
                return Boolean.TRUE;
        }
    }
}
