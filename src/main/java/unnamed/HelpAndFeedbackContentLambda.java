/*
 * Dispatches a composable call by tag to one of seven functions in HelpAndFeedbackScreenKt,
 * passing the captured LineHeightStyle, the Composer and the changed mask, and returns whatever
 * that function returns. Tags 0 to 5 go to the label and icon functions shown; every other value,
 * negatives included, renders HelpAndFeedbackContent.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.style.LineHeightStyle;

import com.lordevan.app.ui.screens.mine.component.HelpAndFeedbackScreenKt;

import kotlin.jvm.functions.Function2;

public final class HelpAndFeedbackContentLambda implements Function2 {
    public final int tag;
    public final LineHeightStyle style;

    public HelpAndFeedbackContentLambda(LineHeightStyle lineHeightStyle, int tag) {
        this.tag = tag;
        this.style = lineHeightStyle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Auto-unboxing throws NullPointerException for a null argument, and the cast throws
        // ClassCastException for a non-Integer one, before any tag is checked.
        int changed = (Integer) changedArg;
        switch (this.tag) {
            case 0:
                return HelpAndFeedbackScreenKt.FeatureSuggestionLabel(this.style, composer, changed);
            case 1:
                return HelpAndFeedbackScreenKt.AccountLabel(this.style, composer, changed);
            case 2:
                return HelpAndFeedbackScreenKt.CrashReportLabel(this.style, composer, changed);
            case 3:
                return HelpAndFeedbackScreenKt.FeatureSuggestionIcon(this.style, composer, changed);
            case 4:
                return HelpAndFeedbackScreenKt.CrashReportIcon(this.style, composer, changed);
            case 5:
                return HelpAndFeedbackScreenKt.AccountIcon(this.style, composer, changed);
            default:
                return HelpAndFeedbackScreenKt.HelpAndFeedbackContent(this.style, composer, changed);
        }
    }
}
