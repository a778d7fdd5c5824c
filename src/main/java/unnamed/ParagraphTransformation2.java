/*
 * Styles the text a field displays by passing the buffer, the paragraph list and one data object
 * to one of two static span helpers. The stored kind alone decides which helper runs. The list and
 * data are handed through as given.
 */
package unnamed;

import androidx.compose.foundation.text.input.OutputTransformation;
import androidx.compose.foundation.text.input.TextFieldBuffer;

import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphData;
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataFrameTitle;
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataText;

import java.util.List;

public final class ParagraphTransformation2 implements OutputTransformation {
    public final List paragraphs;
    /**
     * Must be a ParagraphDataFrameTitle when kind is 0 and a ParagraphDataText for any other kind,
     * or the cast in transformOutput throws ClassCastException.
     */
    public final ParagraphData data;
    // 0 for a frame title, anything else for body text
    public final int kind;

    public ParagraphTransformation2(List list, ParagraphData paragraphData, int i) {
        this.paragraphs = list;
        this.data = paragraphData;
        this.kind = i;
    }

    @Override // androidx.compose.foundation.text.input.OutputTransformation
    public final void transformOutput(TextFieldBuffer textFieldBuffer) {
        int i = this.kind;
        ParagraphData paragraphData = this.data;
        List list = this.paragraphs;
        // Every value other than 0, including negatives, goes to the body-text helper.
        switch (i) {
            case 0:
                ParagraphDataFrameTitle.applySpanStyles(list, (ParagraphDataFrameTitle) paragraphData, textFieldBuffer);
                break;
            default:
                ParagraphDataText.applyOutputSpans(list, (ParagraphDataText) paragraphData, textFieldBuffer);
                break;
        }
    }
}
