/*
 * Re-invokes Material3 NavigationBar with the modifier, colours, tonal elevation, window insets
 * and content it captured. It takes the Composer and an Integer the way Compose restart lambdas
 * do.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NavigationBarComposable implements Function2 {
    public final Function3 content;
    public final long containerColor;
    public final long contentColor;
    public final Modifier modifier;
    public final float tonalElevation;
    public final WindowInsets windowInsets;
    public final int changed;
    /**
     * Passed unchanged as the last argument of NavigationBar_HsRjFd4, unlike changed, which is
     * rebuilt on each call.
     */
    public final int defaults;

    public NavigationBarComposable(Modifier modifier, long containerColor, long contentColor, float f, WindowInsets windowInsets, Function3 function3, int changed, int defaults) {
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.tonalElevation = f;
        this.windowInsets = windowInsets;
        this.content = function3;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        int i = this.changed;
        // Bit 0 is ORed into changed and the result is normalised by updateChangedFlags; for
        // changed = 0 the call receives updateChangedFlags(1).
        NavigationBarKt.NavigationBar_HsRjFd4(this.modifier, this.containerColor, this.contentColor, this.tonalElevation, this.windowInsets, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
