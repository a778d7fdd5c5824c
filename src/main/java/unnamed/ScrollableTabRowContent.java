/*
 * Restart lambda for a scrollable tab row. It keeps every argument of one tab-row call and, when
 * invoked with a Composer and an int, repeats the call with those values. The variant picks
 * between the primary and secondary scrollable tab row functions of TabRowKt, and a single
 * changed-flag word is carried alongside one default mask.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScrollableTabRowContent implements Function2 {

    /**
     * 0 selects PrimaryScrollableTabRow_cx2KkNY; every other value selects
     * SecondaryScrollableTabRow_cx2KkNY.
     */
    public final int variant;
    /**
     * Forwarded as is; no range check happens here.
     */
    public final int selectedTabIndex;
    public final Modifier modifier;
    public final ScrollState scrollState;
    public final long containerColor;
    public final long contentColor;
    public final float edgePadding;
    public final Function3 tabs;
    public final Function2 indicator;
    public final float tabHeight;
    public final Function2 divider;
    public final int changedFlags;
    public final int defaultFlags;

    public ScrollableTabRowContent(int selectedTabIndex, Modifier modifier, ScrollState scrollState, long containerColor, long contentColor, float edgePadding, Function3 tabs, Function2 indicator, float tabHeight, Function2 divider, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.selectedTabIndex = selectedTabIndex;
        this.modifier = modifier;
        this.scrollState = scrollState;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.edgePadding = edgePadding;
        this.tabs = tabs;
        this.indicator = indicator;
        this.tabHeight = tabHeight;
        this.divider = divider;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return switch (this.variant) {
            case 0 -> {
                ((Integer)obj2).intValue();
                // The second argument must be an Integer or the cast throws, though its value is
                // unused. Bit 0 is set on changedFlags before updateChangedFlags, so 0 becomes 1
                // and 4 becomes 5; defaultFlags passes through as stored.
                TabRowKt.PrimaryScrollableTabRow_cx2KkNY(this.selectedTabIndex, this.modifier, this.scrollState, this.containerColor, this.contentColor, this.edgePadding, this.tabs, this.indicator, this.tabHeight, this.divider, (Composer)obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                yield Unit.INSTANCE;
            }
            default -> {
                ((Integer)obj2).intValue();
                // Identical arguments and flag handling to the variant 0 branch.
                TabRowKt.SecondaryScrollableTabRow_cx2KkNY(this.selectedTabIndex, this.modifier, this.scrollState, this.containerColor, this.contentColor, this.edgePadding, this.tabs, this.indicator, this.tabHeight, this.divider, (Composer)obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                yield Unit.INSTANCE;
            }
        };
    }
}
