/*
 * Wraps single Android platform calls: setting a View's content sensitivity to the auto (0) or
 * sensitive (1) constant, turning off bounds-based width on a StaticLayout.Builder, and calling
 * isTransitioningToPip on a PictureInPictureUiState.
 */
package unnamed;

import android.app.PictureInPictureUiState;
import android.text.StaticLayout;
import android.view.View;

public abstract class ViewSensitivityHelper {
    public static void setAutoContentSensitivity(View view) {
        view.setContentSensitivity(0);
    }

    public static void disableBoundsForWidth(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }

    public static void setSensitiveContent(View view) {
        view.setContentSensitivity(1);
    }

    public static void checkTransitioningToPip(PictureInPictureUiState state) {
        state.isTransitioningToPip();
    }
}
