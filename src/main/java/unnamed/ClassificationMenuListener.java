/*
 * Menu click handler that wraps the classification's intent in an activity PendingIntent and
 * passes it to TextClassificationHelperApi28.赵. It always reports the click as handled.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28;

public final class ClassificationMenuListener implements MenuItem.OnMenuItemClickListener {
    public final Context context;
    public final TextClassification classification;

    public ClassificationMenuListener(Context context, TextClassification classification) {
        this.context = context;
        this.classification = classification;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        String hint = this.classification.getText();
        // The request code is the classified text's hashCode, or 0 when the text is null, so the
        // PendingIntent is keyed on that text.
        int hashCode = hint != null ? hint.hashCode() : 0;
        PendingIntent activity = PendingIntent.getActivity(this.context, hashCode, this.classification.getIntent(), 201326592);
        TextClassificationHelperApi28.赵(activity);
        // Returning true marks the click as consumed even if 赵 does nothing with it.
        return true;
    }
}
