/*
 * Replays NavigationRail with the modifier, two colors, header and content slots and window insets
 * captured at construction, taking a fresh Composer on each call.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NavigationRailLambda implements Function2 {
    public final Modifier modifier;
    /**
     * Both colors stay in packed long form and are passed through without unpacking.
     */
    public final long containerColor;
    public final long contentColor;
    public final Function3 header;
    public final WindowInsets windowInsets;
    public final Function3 content;
    public final int changedFlags;
    public final int changedFlags1;

    public NavigationRailLambda(Modifier modifier, long j, long j2, Function3 function3, WindowInsets windowInsets, Function3 function32, int i, int i2) {
        this.modifier = modifier;
        this.containerColor = j;
        this.contentColor = j2;
        this.header = function3;
        this.windowInsets = windowInsets;
        this.content = function32;
        this.changedFlags = i;
        this.changedFlags1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The lowest bit forces the rail to run instead of skipping, and updateChangedFlags remaps
        // that first mask for the new call; the second mask goes through untouched.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        NavigationRailKt.NavigationRail_qi6gXK8(this.modifier, this.containerColor, this.contentColor, this.header, this.windowInsets, this.content, (Composer) obj, changed, this.changedFlags1);
        return Unit.INSTANCE;
    }
}
