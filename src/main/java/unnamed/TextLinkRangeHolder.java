/*
 * Stores a TextLinkScope and one AnnotatedString range as final fields and implements
 * TextRangeScopeMeasurePolicy. It keeps only the two values given to its constructor.
 */
package unnamed;

import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.TextRangeScopeMeasurePolicy;
import androidx.compose.ui.text.AnnotatedString;

public final class TextLinkRangeHolder implements TextRangeScopeMeasurePolicy {
    public final TextLinkScope scope;
    public final AnnotatedString.Range range;

    public TextLinkRangeHolder(TextLinkScope textLinkScope, AnnotatedString.Range range) {
        this.scope = textLinkScope;
        this.range = range;
    }
}
