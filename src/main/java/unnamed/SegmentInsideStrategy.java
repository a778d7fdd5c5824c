/*
 * Adapts a two-argument ComparatorFunction to Android's Layout.TextInclusionStrategy.
 */
package unnamed;

import android.graphics.RectF;
import android.text.Layout;

public final class SegmentInsideStrategy implements Layout.TextInclusionStrategy {
    public final ComparatorFunction insideCheck;

    public SegmentInsideStrategy(ComparatorFunction insideCheck) {
        this.insideCheck = insideCheck;
    }

    @Override
    public final boolean isSegmentInside(RectF lineBoundingBox, RectF segmentBoundingBox) {
        // The result is cast to Boolean and unboxed, so a null result throws NullPointerException.
        return (Boolean) insideCheck.invoke(lineBoundingBox, segmentBoundingBox);
    }
}
