/*
 * Deletes a requested number of code points on each side of the buffer's selection without
 * splitting surrogate pairs. invoke first counts, one char per step or two at a high-low surrogate
 * pair, how many chars to remove before selection's 郑 position and after its 吴 position, clamping
 * at the buffer's ends. It then removes both ranges through ImeEditCommand_androidKt.赵.
 */
package unnamed;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;
import androidx.compose.foundation.text.input.internal.PartialGapBuffer;
import androidx.compose.ui.text.TextRange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SurrogateAwareDeleteAroundCursor implements Function1 {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public SurrogateAwareDeleteAroundCursor(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public final Object invoke(Object o) {
        TextFieldBuffer textFieldBuffer = (TextFieldBuffer) o;
        int lengthBeforeCursor = this.lengthBeforeCursor;
        int lengthAfterCursor = this.lengthAfterCursor;
        // Negative lengths are reported through InlineClassHelperKt.赵 with both values in the
        // message. If that call returns, a negative count simply makes its loop run zero times.
        if (lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
            InlineClassHelperKt.赵("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
        int charsBefore = 0;
        int charsAfter = 0;
        for (int i = 0; i < lengthBeforeCursor; i++) {
            int next = charsBefore + 1;
            long selection = textFieldBuffer.褚;
            PartialGapBuffer buffer = textFieldBuffer.冯;
            // Reaching the start clamps the count to 郑 itself. For example, with the text a, high
            // surrogate, low surrogate, b, 郑 at 3 and lengthBeforeCursor 1, chars 1 and 2 form a
            // pair, so charsBefore becomes 2.
            if (TextRange.郑(selection) <= next) {
                charsBefore = TextRange.郑(textFieldBuffer.褚);
                break;
            }
            char previousChar = buffer.charAt((TextRange.郑(textFieldBuffer.褚) - next) - 1);
            char currentChar = buffer.charAt(TextRange.郑(textFieldBuffer.褚) - next);
            // A surrogate pair counts as one code point, so both halves are deleted together
            if (Character.isHighSurrogate(previousChar) && Character.isLowSurrogate(currentChar)) {
                next++;
            }
            charsBefore = next;
        }
        int deleteAfter = 0;
        for (int i = 0; i < lengthAfterCursor; i++) {
            int next = charsAfter + 1;
            long selection = textFieldBuffer.褚;
            PartialGapBuffer buffer = textFieldBuffer.冯;
            // At the end of the buffer the count is clamped to length minus 吴, so at most the rest
            // of the buffer is removed. deleteAfter equals charsAfter except on that clamp.
            if (TextRange.吴(selection) + next >= buffer.length()) {
                deleteAfter = buffer.length() - TextRange.吴(textFieldBuffer.褚);
                break;
            }
            char previousChar = buffer.charAt((TextRange.吴(textFieldBuffer.褚) + next) - 1);
            char currentChar = buffer.charAt(TextRange.吴(textFieldBuffer.褚) + next);
            if (Character.isHighSurrogate(previousChar) && Character.isLowSurrogate(currentChar)) {
                next++;
            }
            deleteAfter = next;
            charsAfter = next;
        }
        // The after range [吴, 吴+deleteAfter) is removed before the before range [郑−charsBefore,
        // 郑). Each call re-reads its positions from 褚.
        ImeEditCommand_androidKt.赵(textFieldBuffer, TextRange.吴(textFieldBuffer.褚), TextRange.吴(textFieldBuffer.褚) + deleteAfter);
        ImeEditCommand_androidKt.赵(textFieldBuffer, TextRange.郑(textFieldBuffer.褚) - charsBefore, TextRange.郑(textFieldBuffer.褚));
        return Unit.INSTANCE;
    }
}
