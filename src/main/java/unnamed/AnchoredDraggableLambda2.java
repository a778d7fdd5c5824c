/*
 * Exposes one AnchoredDraggableState as a no-argument function whose result depends on variant.
 * Variant 0 picks an anchor value from the fields 蒋 and 郑 and the offset in 陈. Variant 1 computes
 * a 0-to-1 fraction between the anchor positions of 王 and 冯. Variant 2 returns the anchors, and
 * any other variant pairs the anchors with 冯's value. Each call reads the state's mutable values
 * afresh, so the result follows the state's current values and nothing is cached between calls.
 */
package unnamed;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class AnchoredDraggableLambda2 implements Function0 {
    public final int variant;
    public final AnchoredDraggableState state;

    public AnchoredDraggableLambda2(AnchoredDraggableState anchoredDraggableState, int i) {
        this.variant = i;
        this.state = anchoredDraggableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // A non-null value in 蒋 is returned as is; the offset and anchor lookups below run
                // only when it is null.
                Object value = ((SnapshotMutableStateImpl) this.state.蒋).getValue();
                if (value == null) {
                    float offset = ((SnapshotMutableFloatStateImpl) this.state.陈).getFloatValue();
                    MutableState mutableState = this.state.郑;
                    // With a NaN offset there is nothing to compare against an anchor, so 郑's
                    // value comes back unchanged.
                    if (!Float.isNaN(offset)) {
                        float position = this.state.getAnchors().positionOf(mutableState.getValue());
                        // The closest-anchor search runs only when 郑's anchor has a real position
                        // and the offset differs from it. For example, offset 120 with 郑 at 100
                        // yields whichever anchor lies nearest 120.
                        if (!Float.isNaN(position) && offset != position) {
                            Object closest = this.state.getAnchors().closestAnchor(offset);
                            // closestAnchor can return null, for instance with no anchors, and 郑's
                            // value is then the fallback.
                            if (closest == null) {
                                closest = mutableState.getValue();
                            }
                            return closest;
                        }
                        return mutableState.getValue();
                    }
                    return mutableState.getValue();
                }
                return value;
            case 1:
                AnchoredDraggableState anchoredDraggableState = this.state;
                // The start position comes from the anchor held in 王 and the target from 冯; only
                // their positions and the value of 周() feed the fraction.
                float startPosition = anchoredDraggableState.getAnchors().positionOf(anchoredDraggableState.王.getValue());
                AnchoredDraggableState anchoredDraggableState2 = this.state;
                // The distance keeps its sign, so the fraction still works when the target lies
                // before the start. For example, start 200, target 0 and current 50 give (50 -
                // 200) / (0 - 200) = 0.75.
                float distance = anchoredDraggableState2.getAnchors().positionOf(anchoredDraggableState2.冯.getValue()) - startPosition;
                float abs = Math.abs(distance);
                float progress;
                // If the two positions coincide within 1e-6, or either is NaN, division would give
                // infinity or NaN, so progress is reported as 1.
                if (!Float.isNaN(abs) && abs > 1e-06f) {
                    // Fraction of the way from the start anchor to the target anchor, snapped near the ends
                    progress = (this.state.周() - startPosition) / distance;
                    // The thresholds also absorb overshoot: -0.3 becomes 0 and 1.2 becomes 1, so
                    // any finite result lies in 0..1.
                    if (progress < 1e-06f) {
                        progress = 0.0f;
                    } else if (progress > 0.999999f) {
                        progress = 1.0f;
                    }
                } else {
                    progress = 1.0f;
                }
                return progress;
            case 2:
                return this.state.getAnchors();
            default:
                // Every variant outside 0 to 2 lands here, and a new Pair is built on each call.
                return new Pair(this.state.getAnchors(), this.state.冯.getValue());
        }
    }
}
