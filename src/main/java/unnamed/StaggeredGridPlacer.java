/*
 * Placement pass for lazy staggered grid items. Every placeable of each measured item is placed at
 * the item's offset, combined with contentOffset through IntOffset.李. During lookahead the raw
 * offset is saved into the item animation. Otherwise the animated offset is used, 钱() is called on
 * the animation when both positions lie past the same bound, and the final offset is stored back.
 * When shouldNotifyLookaheadOfAnimatedPlacement is set, one coordinate is mirrored within 韩 first.
 */
package unnamed;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasuredItem;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntOffset;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StaggeredGridPlacer implements Function1 {
    public final ArrayList items;
    public final LazyLayoutMeasureScope measureScope;
    public final long contentOffset;
    public final boolean shouldNotifyLookaheadOfAnimatedPlacement;

    public StaggeredGridPlacer(ArrayList arrayList, boolean z, long j, LazyLayoutMeasureScope lazyLayoutMeasureScope) {
        this.items = arrayList;
        this.shouldNotifyLookaheadOfAnimatedPlacement = z;
        this.contentOffset = j;
        this.measureScope = lazyLayoutMeasureScope;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        ArrayList arrayList = this.items;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            LazyStaggeredGridMeasuredItem lazyStaggeredGridMeasuredItem = (LazyStaggeredGridMeasuredItem) arrayList.get(i);
            boolean isLookingAhead = this.measureScope.纪();
            boolean z = lazyStaggeredGridMeasuredItem.李;
            // An item whose 韩 is still Integer.MIN_VALUE triggers InlineClassHelperKt.赵 with this
            // message before any placeable is read.
            if (lazyStaggeredGridMeasuredItem.韩 == Integer.MIN_VALUE) {
                InlineClassHelperKt.赵("position() should be called first");
            }
            List list = lazyStaggeredGridMeasuredItem.孙;
            int placeableCount = list.size();
            for (int index = 0; index < placeableCount; index++) {
                Placeable placeable = (Placeable) list.get(index);
                // item.李 chooses which placeable dimension counts as the main-axis size: 王 when
                // true, 郑 when false.
                int mainAxisSize = z ? placeable.王 : placeable.郑;
                int minOffset = lazyStaggeredGridMeasuredItem.杨 - mainAxisSize;
                int maxOffset = lazyStaggeredGridMeasuredItem.朱;
                long j = lazyStaggeredGridMeasuredItem.许;
                LazyLayoutItemAnimation animation = lazyStaggeredGridMeasuredItem.陈.赵(index, lazyStaggeredGridMeasuredItem.钱);
                GraphicsLayer graphicsLayer = null;
                if (animation != null) {
                    if (isLookingAhead) {
                        animation.杨 = j;
                    } else {
                        // When animation.杨 holds the sentinel constant, the item's offset j is
                        // used as the base instead; the base is combined with the animation's
                        // current state value through IntOffset.李.
                        long animatedOffset = IntOffset.李(!IntOffset.钱(animation.杨, 9223372034707292159L) ? animation.杨 : j, ((IntOffset) ((SnapshotMutableStateImpl) animation.韩).getValue()).packedValue);
                        // Both the resting and the animated position, as measured by 陈, must lie
                        // on the same side, at or below minOffset or at or above maxOffset, before
                        // 钱() is called.
                        if (lazyStaggeredGridMeasuredItem.陈(j) <= minOffset && lazyStaggeredGridMeasuredItem.陈(animatedOffset) <= minOffset
                                || lazyStaggeredGridMeasuredItem.陈(j) >= maxOffset && lazyStaggeredGridMeasuredItem.陈(animatedOffset) >= maxOffset) {
                            animation.钱();
                        }
                        j = animatedOffset;
                    }
                    graphicsLayer = animation.卫;
                }
                if (this.shouldNotifyLookaheadOfAnimatedPlacement) {
                    int x = (int) (j >> 32);
                    if (!z) {
                        // In this branch z is false, so the size is always 郑, and the y branch
                        // below always uses 王. Example: 韩 = 1000, x = 100 and size 50 give x =
                        // 850.
                        x = (lazyStaggeredGridMeasuredItem.韩 - x) - (z ? placeable.王 : placeable.郑);
                    }
                    int y = (int) (j & 4294967295L);
                    if (z) {
                        y = (lazyStaggeredGridMeasuredItem.韩 - y) - (z ? placeable.王 : placeable.郑);
                    }
                    // y is masked to 32 bits so that a negative value does not spill into the x
                    // half.
                    j = (y & 4294967295L) | ((long) x << 32);
                }
                long finalOffset = IntOffset.李(j, this.contentOffset);
                if (!isLookingAhead && animation != null) {
                    // Stored only outside lookahead, so the animation keeps the last offset used
                    // to place this placeable.
                    animation.褚 = finalOffset;
                }
                if (graphicsLayer != null) {
                    Placeable.PlacementScope.何(placementScope, placeable, finalOffset, graphicsLayer);
                } else {
                    Placeable.PlacementScope.许(placementScope, placeable, finalOffset);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
