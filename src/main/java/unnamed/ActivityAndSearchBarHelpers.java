/*
 * Two static one-line helpers, each forwarding to a single platform or Material setter.
 */
package unnamed;

import android.app.ActivityOptions;

import com.google.android.material.search.SearchBar;

public abstract class ActivityAndSearchBarHelpers {
    /**
     * Mode 1 is the platform's allowed mode for pending-intent background activity starts; the
     * same options object is returned for chaining.
     */
    public static ActivityOptions allowBackgroundActivityStart(ActivityOptions activityOptions) {
        return activityOptions.setPendingIntentBackgroundActivityStartMode(1);
    }

    /**
     * Only the left and right offsets take the given values; top and bottom are set to 0.
     */
    public static void applyHandwritingOffsets(SearchBar searchBar, float f, float f2) {
        searchBar.setHandwritingBoundsOffsets(f, 0.0f, f2, 0.0f);
    }
}
