/*
 * Output transformation for a text field. The type code picks which static buffer routine of the
 * paragraph domain classes is applied to the buffer.
 */
package unnamed;

import androidx.compose.foundation.text.input.OutputTransformation;
import androidx.compose.foundation.text.input.TextFieldBuffer;

import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataFrameTitle;
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab;
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataText;

public final class ParagraphTransformation implements OutputTransformation
{
    public final int type;

    /**
     * The code is stored without a range check, so any value outside 0 to 5 behaves like the final
     * fallback.
     */
    public ParagraphTransformation(int dataClass)
    {
        this.type = dataClass;
    }

    @Override
    public final void transformOutput(TextFieldBuffer buffer)
    {
        // Codes 0 and 1 go to ParagraphDataFrameTitle, codes 2 to 4 go to ParagraphDataTab, and
        // code 5 goes to ParagraphDataText.clearOutputBuffer.
        int kind = this.type;
        if (kind == 0) {
            ParagraphDataFrameTitle.resetOutputBuffer(buffer);
            return;
        }

        if (kind == 1) {
            ParagraphDataFrameTitle.resetOutputBufferOnRefresh(buffer);
            return;
        }

        if (kind == 2) {
            ParagraphDataTab.clearRefreshBuffer(buffer);
            return;
        }

        if (kind == 3) {
            ParagraphDataTab.clearRefreshBufferAlt(buffer);
            return;
        }

        if (kind == 4) {
            ParagraphDataTab.clearOutputBuffer(buffer);
            return;
        }

        if (kind == 5) {
            ParagraphDataText.clearOutputBuffer(buffer);
            return;
        }

        // Every other code reaches here, including negatives such as -1 and every value from 6 up.
        ParagraphDataText.initOutputBuffer(buffer);
    }
}
