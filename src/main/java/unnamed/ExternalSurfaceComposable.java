/*
 * Holds every argument of one AndroidEmbeddedExternalSurface call so that invoking the object with
 * a Composer repeats that call with the same modifier, opacity, size, transform and init callback,
 * then returns Unit.
 */
package unnamed;

import androidx.compose.foundation.AndroidExternalSurface_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ExternalSurfaceComposable implements Function2 {
    public final Modifier modifier;
    public final boolean isOpaque;
    public final long surfaceSize;
    /**
     * Only the array reference is stored, so any change to its contents shows up in the next
     * invocation.
     */
    public final float[] transform;
    public final Function1 onInit;
    public final int changed;
    public final int defaults;

    public ExternalSurfaceComposable(Modifier modifier, boolean z, long j, float[] fArr, Function1 function1, int i, int i2) {
        this.modifier = modifier;
        this.isOpaque = z;
        this.surfaceSize = j;
        this.transform = fArr;
        this.onInit = function1;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the stored change mask before updateChangedFlags; a stored value
        // of 2 becomes 3, while defaults is passed through unchanged.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AndroidExternalSurface_androidKt.AndroidEmbeddedExternalSurface_sv6N_fY(this.modifier, this.isOpaque, this.surfaceSize, this.transform, this.onInit, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
