/*
 * Re-invokes a Compose pager with a fixed set of arguments captured at construction, and lambdaId
 * chooses between VerticalPager and HorizontalPager. Both paths pass the same state, padding, page
 * size, spacing, fling, key, scroll, snap, overscroll and content values. The single alignment
 * field is stored as Object because each pager takes a different alignment type, so it is cast at
 * call time. Each invoke reads the Composer from its first argument, adjusts the change masks,
 * makes the call and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.pager.PagerKt;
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

public final class PagerLambda implements Function2 {
    /**
     * First changed mask; each invoke ORs in bit 0 and runs it through updateChangedFlags.
     */
    public final int changed;
    /**
     * Second changed mask, only run through updateChangedFlags.
     */
    public final int changed1;
    /**
     * Defaults mask, forwarded unchanged to either pager.
     */
    public final int defaults;
    /**
     * Holds an Alignment.Vertical for the horizontal pager and an Alignment.Horizontal for the
     * vertical one. The constructor accepts any Object, so a value of the wrong kind for lambdaId
     * surfaces only as a ClassCastException when invoke runs.
     */
    public final Object alignment;
    public final int beyondViewportPageCount;
    // 0 lays out a vertical pager, any other id a horizontal one
    public final int lambdaId;
    public final TargetedFlingBehavior flingBehavior;
    public final Modifier modifier;
    public final boolean reverseLayout;
    public final boolean userScrollEnabled;
    public final PagerState pagerState;
    public final PageSize pageSize;
    public final float pageSpacing;
    /**
     * Key function for pages, forwarded as the pager's key parameter.
     */
    public final Function1 pageKey;
    public final OverscrollEffect overscrollEffect;
    /**
     * Four-argument content lambda for each page, forwarded as the pager's pageContent.
     */
    public final Function4 pageContent;
    public final NestedScrollConnection nestedScrollConnection;
    public final PaddingValues contentPadding;
    public final SnapPosition snapPosition;

    /**
     * Parameter order differs from field order. The caller must supply an alignment that matches
     * the pager lambdaId picks, for example lambdaId 0 with an Alignment.Horizontal.
     */
    public PagerLambda(final PagerState pagerState, final Modifier modifier, final PaddingValues paddingValues, final PageSize pageSize, final int beyondViewportPageCount, final float pageSpacing, final Object alignment, final TargetedFlingBehavior flingBehavior, final boolean reverseLayout, final boolean userScrollEnabled, final Function1 key, final NestedScrollConnection nestedScrollConnection, final SnapPosition snapPosition, final OverscrollEffect overscrollEffect, final Function4 pageContent, final int changed, final int changed1, final int defaults, final int lambdaId) {
        this.pagerState = pagerState;
        this.modifier = modifier;
        this.contentPadding = paddingValues;
        this.pageSize = pageSize;
        this.beyondViewportPageCount = beyondViewportPageCount;
        this.pageSpacing = pageSpacing;
        this.alignment = alignment;
        this.flingBehavior = flingBehavior;
        this.reverseLayout = reverseLayout;
        this.userScrollEnabled = userScrollEnabled;
        this.pageKey = key;
        this.nestedScrollConnection = nestedScrollConnection;
        this.snapPosition = snapPosition;
        this.overscrollEffect = overscrollEffect;
        this.pageContent = pageContent;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
        this.lambdaId = lambdaId;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Any lambdaId other than 0 falls into default, so 1, 2 or -1 all give a horizontal pager.
        switch (this.lambdaId) {
            default: {
                return this.invokeHorizontalPager((Composer)o, ((Integer)o2).intValue());
            }
            case 0: {
                return this.invokeVerticalPager((Composer)o, ((Integer)o2).intValue());
            }
        }
    }

    /**
     * Copies every field to a local, casts alignment to Alignment.Vertical, builds the masks and
     * calls HorizontalPager with the composer placed right after the page content.
     */
    public final Object invokeHorizontalPager(final Composer composer, final int n) {
        final PagerState pagerState = this.pagerState;
        final Modifier modifier = this.modifier;
        final PaddingValues paddingValues = this.contentPadding;
        final PageSize pageSize = this.pageSize;
        final int beyondViewportPageCount = this.beyondViewportPageCount;
        final float pageSpacing = this.pageSpacing;
        // Throws ClassCastException here if the stored alignment is not vertical.
        final Alignment.Vertical vertical = (Alignment.Vertical)this.alignment;
        final TargetedFlingBehavior flingBehavior = this.flingBehavior;
        final boolean reverseLayout = this.reverseLayout;
        final boolean userScrollEnabled = this.userScrollEnabled;
        final Function1 key = this.pageKey;
        final NestedScrollConnection nestedScrollConnection = this.nestedScrollConnection;
        final SnapPosition snapPosition = this.snapPosition;
        final OverscrollEffect overscrollEffect = this.overscrollEffect;
        final Function4 pageContent = this.pageContent;
        // For example, a stored changed of 0b110 becomes 0b111 before updateChangedFlags, while
        // changed1 below gets no extra bit.
        final int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
        final int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        final int defaults = this.defaults;
        PagerKt.HorizontalPager__8jOkeI(pagerState, modifier, paddingValues, pageSize, beyondViewportPageCount, pageSpacing, vertical, flingBehavior, reverseLayout, userScrollEnabled, key, nestedScrollConnection, snapPosition, overscrollEffect, pageContent, composer, changed, changed1, defaults);
        return Unit.INSTANCE;
    }

    /**
     * Mirrors invokeHorizontalPager except for the Alignment.Horizontal cast and the VerticalPager
     * call, so a change to one path usually needs the same change in the other.
     */
    public final Object invokeVerticalPager(final Composer composer, final int n) {
        final PagerState pagerState = this.pagerState;
        final Modifier modifier = this.modifier;
        final PaddingValues paddingValues = this.contentPadding;
        final PageSize pageSize = this.pageSize;
        final int beyondViewportPageCount = this.beyondViewportPageCount;
        final float pageSpacing = this.pageSpacing;
        // The cast fails with ClassCastException if the stored alignment is an Alignment.Vertical.
        final Alignment.Horizontal horizontal = (Alignment.Horizontal)this.alignment;
        final TargetedFlingBehavior flingBehavior = this.flingBehavior;
        final boolean reverseLayout = this.reverseLayout;
        final boolean userScrollEnabled = this.userScrollEnabled;
        final Function1 key = this.pageKey;
        final NestedScrollConnection nestedScrollConnection = this.nestedScrollConnection;
        final SnapPosition snapPosition = this.snapPosition;
        final OverscrollEffect overscrollEffect = this.overscrollEffect;
        final Function4 pageContent = this.pageContent;
        final int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
        final int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        final int defaults = this.defaults;
        PagerKt.VerticalPager__8jOkeI(pagerState, modifier, paddingValues, pageSize, beyondViewportPageCount, pageSpacing, horizontal, flingBehavior, reverseLayout, userScrollEnabled, key, nestedScrollConnection, snapPosition, overscrollEffect, pageContent, composer, changed, changed1, defaults);
        return Unit.INSTANCE;
    }
}
