/*
 * Takes a Density and a Function0 that yields a TextLayoutResult, calls the supplier once, and
 * hands a non-null result to updateLayout on the paragraph's data. Both variants run the same
 * steps.
 */
package unnamed;

import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.unit.Density;

import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParagraphLayoutUpdater implements Function2 {
    // selects which of the merged lambdas this instance stands for
    public final int variant;
    public final ParagraphDataText text;

    public ParagraphLayoutUpdater(ParagraphDataText paragraphDataText, int variant) {
        this.variant = variant;
        this.text = paragraphDataText;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        ParagraphDataText paragraph = this.text;
        switch(i) {
            case 0: {
                Density density = (Density) obj;
                // The supplier runs on every invoke, so any work it does repeats each time; the
                // Density is only cast.
                Function0 layoutSupplier = (Function0) obj2;
                TextLayoutResult layoutResult = (TextLayoutResult) layoutSupplier.invoke();
                // A null layout leaves the paragraph's stored layout as it was.
                if (layoutResult != null) {
                    paragraph.getData().updateLayout(layoutResult);
                }
                return unit;
            }
            default: {
                Density density = (Density) obj;
                Function0 layoutSupplier = (Function0) obj2;
                TextLayoutResult result = (TextLayoutResult) layoutSupplier.invoke();
                if (result != null) {
                    paragraph.getData().updateLayout(result);
                }
                return unit;
            }
        }
    }
}
