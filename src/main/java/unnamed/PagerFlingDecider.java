/*
 * Chooses the offset a pager fling should settle to, from velocity, a proposed offset and the snap
 * distance. The fling direction from PagerSnapLayoutInfoProviderKt.钱 is inverted for horizontal
 * pagers outside Ltr. The pager's current fraction is then compared against threshold and a
 * minimum-distance ratio.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.snapping.LazyListSnapLayoutInfoProviderKt;
import androidx.compose.foundation.gestures.snapping.PagerSnapLayoutInfoProviderKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function3;

public final class PagerFlingDecider implements Function3 {
    public final LayoutDirection layoutDirection;

    public final PagerState pagerState;
    public final float threshold;

    public PagerFlingDecider(PagerState pagerState, LayoutDirection layoutDirection, float f) {
        this.pagerState = pagerState;
        this.layoutDirection = layoutDirection;
        this.threshold = f;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        float velocity = (Float) p1;
        float positionOffset = (Float) p2;
        float snapDistance = (Float) p3;
        PagerState pagerState = this.pagerState;
        boolean isForward = PagerSnapLayoutInfoProviderKt.钱(pagerState, velocity);
        // Horizontal pagers flip the direction outside left-to-right layouts.
        if (pagerState.沈().赵() != Orientation.Vertical) {
            LayoutDirection ltr = LayoutDirection.Ltr;
            if (this.layoutDirection != ltr) {
                isForward = !isForward;
            }
        }
        int pageSize = pagerState.沈().王();
        // A zero page size gives fraction 0 rather than dividing by zero.
        float offsetFraction = pageSize == 0 ? 0.0f : PagerSnapLayoutInfoProviderKt.赵(pagerState) / pageSize;
        // Keeps the sign. Example: 1.3 gives 0.3 and -1.3 gives -0.3, hence the abs below.
        float fractionalPart = offsetFraction - ((int) offsetFraction);
        // Result 1 always takes snapDistance and 2 keeps positionOffset. Any value other than 0, 1
        // or 2 returns 0.
        int snapItem = LazyListSnapLayoutInfoProviderKt.赵(velocity, pagerState.沈);
        if (snapItem == 0) {
            // Example: with threshold 0.5, a fraction 0.3 is not above it and falls to the else
            // branch.
            if (Math.abs(fractionalPart) > this.threshold) {
                if (isForward) {
                    positionOffset = snapDistance;
                }
            } else {
                float fAbs = Math.abs(offsetFraction);
                Density density = pagerState.沈;
                Density defaultDensity = PagerStateKt.赵;
                // When |offsetFraction| reaches min(density.祝(56), 杨()/2)/杨(), snapDistance is
                // taken only if not moving forward. Below it, snapDistance is taken once
                // |positionOffset| is not less than |snapDistance|.
                if (fAbs >= Math.abs(Math.min(density.祝(56.0f), pagerState.杨() / 2.0f) / pagerState.杨()) ? !isForward
                        : !(Math.abs(positionOffset) < Math.abs(snapDistance))) {
                    positionOffset = snapDistance;
                }
            }
        } else if (snapItem != 1) {
            if (snapItem != 2) {
                positionOffset = 0.0f;
            }
        } else {
            positionOffset = snapDistance;
        }
        return positionOffset;
    }
}
