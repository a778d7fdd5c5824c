/*
 * Static helpers that create Android text-classifier and precomputed-text builders. The two
 * request helpers take start and end first and the text last, while the builder constructors take
 * the text first.
 */
package unnamed;

import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextSelection;

public abstract class TextRequestBuilders {
    public static TextSelection.Request.Builder newSelectionRequestBuilder(int start, int end, CharSequence charSequence) {
        return new TextSelection.Request.Builder(charSequence, start, end);
    }

    public static void noOpBefore() {
        // Intentionally empty.
    }

    public static void noOpAfter() {
        // Intentionally empty.
    }

    public static TextClassification.Request.Builder newClassificationRequestBuilder(int start, int end, CharSequence charSequence) {
        return new TextClassification.Request.Builder(charSequence, start, end);
    }

    /**
     * Only wraps the TextPaint, so any further parameters must be set on the returned builder.
     */
    public static PrecomputedText.Params.Builder newPrecomputedParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }
}
