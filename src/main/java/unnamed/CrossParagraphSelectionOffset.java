/*
 * Picks the offset at one end of a paragraph-limited range for a selectable position, and does
 * this only when invoked. The paragraph index is read from a lazy value, so it is first computed
 * at that call. The range for the position comes from the layout result. Each end of that range is
 * then replaced if it falls in another paragraph. The method returns what the SelectableInfo
 * builds from whichever end it chooses.
 */
package unnamed;

import androidx.compose.foundation.text.selection.CrossStatus;
import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.foundation.text.selection.SelectionLayout;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class CrossParagraphSelectionOffset implements Function0 {
    public final SelectableInfo info;
    public final int position;
    /**
     * When one adjusted end already equals this offset, the opposite end is returned instead.
     */
    public final int targetOffset;
    public final SelectionLayout layout;
    public final Lazy paragraphIndex;

    public CrossParagraphSelectionOffset(SelectableInfo selectableInfo, int position, int targetOffset, SelectionLayout selectionLayout, Lazy lazy) {
        this.info = selectableInfo;
        this.position = position;
        this.targetOffset = targetOffset;
        this.layout = selectionLayout;
        this.paragraphIndex = lazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj = this.paragraphIndex.getValue();

        // The lazy value must hold a Number; any other type makes this cast throw
        // ClassCastException.
        int paragraphIndex = ((Number) obj).intValue();

        SelectionLayout selectionLayout = this.layout;
        boolean xor = selectionLayout.钱();
        boolean z = selectionLayout.陈() == CrossStatus.CROSSED;
        SelectableInfo selectableInfo = this.info;
        TextLayoutResult textLayoutResult = selectableInfo.吴;
        int position = this.position;
        long range = textLayoutResult.卫(position);
        MultiParagraph multiParagraph = selectableInfo.吴.钱;

        // keep both ends of the range inside the paragraph at paragraphIndex
        int start = (int) (range >> 32);
        int startParagraph = multiParagraph.李(start);
        // An index at or past this count falls back to the last paragraph, count minus one; for
        // example, with 3 paragraphs and index 5, paragraph 2 is used.
        int paragraphCount = multiParagraph.吴;
        if (startParagraph != paragraphIndex) {
            if (paragraphIndex >= paragraphCount) {
                start = selectableInfo.吴.冯(paragraphCount - 1);
            } else {
                start = selectableInfo.吴.冯(paragraphIndex);
            }
        }

        // The low 32 bits of the packed range hold the end offset, while the high 32 bits, shifted
        // out above, hold the start.
        int end = (int) (range & 4294967295L);
        if (multiParagraph.李(end) != paragraphIndex) {
            if (paragraphIndex >= paragraphCount) {
                end = multiParagraph.孙(paragraphCount - 1, false);
            } else {
                end = multiParagraph.孙(paragraphIndex, false);
            }
        }

        // The start is checked first, so if both ends equal targetOffset, the end is returned.
        if (start == this.targetOffset) {
            return selectableInfo.赵(end);
        }
        if (end == this.targetOffset) {
            return selectableInfo.赵(start);
        }

        // When exactly one of the two flags is true, end is chosen only if position is past end;
        // otherwise end is chosen once position reaches start. Example: start 10, end 20, both
        // flags false: position 10 gives end 20 and position 9 gives start 10.
        return selectableInfo.赵((xor ^ z ? position > end : position >= start) ? end : start);
    }
}
