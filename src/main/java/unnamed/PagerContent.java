/*
 * Captures every argument of LazyLayoutPagerKt.Pager_eLwUrMk so the pager call can be replayed
 * with a new Composer. Invocation passes the fields in the same order they were stored, followed
 * by the Composer. Only the three trailing ints are treated differently: the first gets bit 0 set
 * and is normalized, the second is normalized as is, and the third passes through unchanged. The
 * second invoke argument must be an Integer, but its value is not used.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.LazyLayoutPagerKt;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class PagerContent implements Function2 {
    public final Modifier modifier;
    public final PagerState pagerState;
    public final PaddingValues contentPadding;
    public final boolean reverseLayout;
    public final Orientation orientation;
    public final TargetedFlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final OverscrollEffect overscrollEffect;
    public final int beyondBoundsPageCount;
    public final float pageSpacing;
    public final PageSize pageSize;
    public final NestedScrollConnection nestedScrollConnection;
    public final Function1 keyProvider;
    public final Alignment.Horizontal horizontalAlignment;
    public final Alignment.Vertical verticalAlignment;
    public final SnapPosition snapPosition;
    public final Function4 pageContent;
    /**
     * First flags mask; bit 0 is added at invoke time, so 0x10 becomes 0x11 before
     * updateChangedFlags.
     */
    public final int changed;
    /**
     * Second flags mask; it is normalized by updateChangedFlags without any bit being set.
     */
    public final int changed2;
    /**
     * Third int; it is forwarded exactly as stored, with no normalization.
     */
    public final int changed3;

    /**
     * The constructor parameters follow the target call's parameter order up to the Composer, so
     * each field maps to one argument position; reordering fields here without matching invoke
     * would silently shift values between parameters of the same type, such as the two booleans.
     */
    public PagerContent(Modifier modifier, PagerState pagerState, PaddingValues paddingValues, boolean z, Orientation orientation, TargetedFlingBehavior targetedFlingBehavior, boolean z2, OverscrollEffect overscrollEffect, int i, float f, PageSize pageSize, NestedScrollConnection nestedScrollConnection, Function1 function1, Alignment.Horizontal horizontal, Alignment.Vertical vertical, SnapPosition snapPosition, Function4 function4, int i2, int i3, int i4) {
        this.modifier = modifier;
        this.pagerState = pagerState;
        this.contentPadding = paddingValues;
        this.reverseLayout = z;
        this.orientation = orientation;
        this.flingBehavior = targetedFlingBehavior;
        this.userScrollEnabled = z2;
        this.overscrollEffect = overscrollEffect;
        this.beyondBoundsPageCount = i;
        this.pageSpacing = f;
        this.pageSize = pageSize;
        this.nestedScrollConnection = nestedScrollConnection;
        this.keyProvider = function1;
        this.horizontalAlignment = horizontal;
        this.verticalAlignment = vertical;
        this.snapPosition = snapPosition;
        this.pageContent = function4;
        this.changed = i2;
        this.changed2 = i3;
        this.changed3 = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Both booleans and the two Alignment fields sit next to arguments of the same type, so
        // argument order here is the only thing that keeps them apart.
        LazyLayoutPagerKt.Pager_eLwUrMk(this.modifier, this.pagerState, this.contentPadding, this.reverseLayout, this.orientation, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.beyondBoundsPageCount, this.pageSpacing, this.pageSize, this.nestedScrollConnection, this.keyProvider, this.horizontalAlignment, this.verticalAlignment, this.snapPosition, this.pageContent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed2), this.changed3);
        return Unit.INSTANCE;
    }
}
