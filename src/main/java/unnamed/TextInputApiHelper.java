/*
 * Static wrappers around input and text APIs from API level 34: stylus handwriting delegation,
 * grapheme-cluster segment finding and visible line bounds in CursorAnchorInfo.
 */
package unnamed;

import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public abstract class TextInputApiHelper {
    public static void doNothing() {}
    public static void delegateStylusHandwriting(InputMethodManager inputMethodManager, View view) {
        inputMethodManager.acceptStylusHandwritingDelegation(view);
    }

    /**
     * A plain cast; an object that is not a SegmentFinder throws ClassCastException.
     */
    public static SegmentFinder asSegmentFinder(Object finder) {
        return (SegmentFinder) finder;
    }
    public static GraphemeClusterSegmentFinder createGraphemeClusterSegmentFinder(
            CharSequence text, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(text, textPaint);
    }

    /**
     * Arguments pass through in left, top, right, bottom order, the same order
     * addVisibleLineBounds takes.
     */
    public static void addLineBounds(CursorAnchorInfo.Builder builder,
                                 float left,
                                 float top,
                                 float right,
                                 float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }
}
