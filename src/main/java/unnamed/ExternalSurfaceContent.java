/*
 * Holds the arguments of one AndroidExternalSurface_58FFMhA call so Compose can replay it. invoke
 * receives the Composer, unboxes and ignores the Integer argument, and forwards the stored
 * modifier, opacity, background color, z-order, secure flag and init callback.
 */
package unnamed;

import androidx.compose.foundation.AndroidExternalSurface_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ExternalSurfaceContent implements Function2 {
    public final Modifier $modifier;
    public final boolean $isOpaque;
    public final long $backgroundColor;
    public final int $zOrder;
    public final boolean $secure;
    public final Function1 $onInit;
    /**
     * Changed-argument mask from the original call, replayed with its lowest bit forced on.
     */
    public final int $$changed;
    public final int $$default;

    public ExternalSurfaceContent(Modifier modifier, boolean isOpaque, long backgroundColor, int zOrder, boolean secure, Function1 onInit, int $changed, int $default) {
        this.$modifier = modifier;
        this.$isOpaque = isOpaque;
        this.$backgroundColor = backgroundColor;
        this.$zOrder = zOrder;
        this.$secure = secure;
        this.$onInit = onInit;
        this.$$changed = $changed;
        this.$$default = $default;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 0 of the changed mask is set to force the replay to run its body. The default mask
        // goes through unchanged, without updateChangedFlags.
        AndroidExternalSurface_androidKt.AndroidExternalSurface_58FFMhA(this.$modifier, this.$isOpaque, this.$backgroundColor, this.$zOrder, this.$secure, this.$onInit, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
